/*
 * Declares a checked exception type with no members of its own, plus the static check helper.
 */
package jalralio.sacciones;

/**
 * JALRALIO's exception. check(String) takes the strings that the code keeps hidden; their decoder
 * is deliberately not written here, so check hands its argument back unchanged.
 */
public class JalralioException extends Exception {

    public static String check(String st) {
        return st;
    }
}
