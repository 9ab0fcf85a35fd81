// Stand-in for Play services 4.x internal: the access tag javac gives the private constructors of internal.b's transforms.
package unnamed;

public final class StateTransformAccessor {

    private StateTransformAccessor() {
    }
}
