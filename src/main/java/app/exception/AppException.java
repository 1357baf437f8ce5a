/*
 * Checked exception that carries only a message string, with no cause.
 */
package app.exception;

public class AppException extends Exception{
	public static final long serialVersionUID = -8500822088036526862L;

	public AppException(String msg){
		super(msg);
	}
}
