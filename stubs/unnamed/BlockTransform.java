// Stand-in for Play services 4.x internal: the stage interface of the state class internal.b.
package unnamed;

public interface BlockTransform {

    void transform(byte[] input, byte[] output);
}
