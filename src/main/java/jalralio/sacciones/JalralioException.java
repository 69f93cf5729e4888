package jalralio.sacciones;

/**
 * Excepción de JALRALIO. check(String) recibe los textos que el código guarda ocultos; el
 * decodificador de esos textos no se escribe aquí a propósito: check devuelve su argumento sin
 * cambios.
 */
public class JalralioException extends Exception {

    public static String check(String st) {
        return st;
    }
}
