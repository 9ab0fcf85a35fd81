// Stand-in for Play services 4.x internal: the access tag javac gives internal.b's private constructors.
package unnamed;

public final class StateTransformAccessor {

    private StateTransformAccessor() {
    }
}
