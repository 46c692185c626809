/*
 * Defines a checked exception for credential code, with constructors that take nothing, a message,
 * or a wrapped cause.
 */
package app.credentials.compat;

public final class CredentialException extends Exception {
    public CredentialException(){
        super();
        return;
    }
    public CredentialException(String string){
        super(string);
        return;
    }
    public CredentialException(Throwable throwable){
        super(throwable);
        return;
    }
}
