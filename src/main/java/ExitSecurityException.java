// like regular security exception but capture the exitcode
class ExitSecurityException extends SecurityException {
    /**
     * Public so the code that catches this can read the value passed to System.exit().
     */
    public int exitcode;
    public ExitSecurityException(int exit) {
        super();
        exitcode = exit;
    }
}
