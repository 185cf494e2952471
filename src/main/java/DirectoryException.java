/**
 * Een <code>DirectoryException</code> wordt gecreëerd als er een exception
 * optreed in <code>Directory</code> objecten.
 */
public final class DirectoryException extends Exception {

    /**
     * Creëer een nieuwe DirectoryException.
     *
     * @param msg Het bericht van de exception.
     */
    public DirectoryException(String msg) {
        // Tree walks print this message through getMessage when opening a directory fails.
        super(msg);
    }
}
