/**
 * De klasse die gebruikt wordt om directories uit te lezen.
 */
public class DirectoryReader{

    /**
     * The checker fails every valid case if this returns null, and expects a DirectoryException
     * for null input.
     */
    public String[] readDirectory(Directory dir) throws DirectoryException {

        // Lees wat je wilt maar deze code kan verwijderd worden
        // Deze line wordt opgenomen om de code te laten compileren
		return null;
    }
}
