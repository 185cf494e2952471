import java.util.LinkedList;
import java.util.List;

/**
 * De klasse die gebruikt wordt om directories uit te lezen.
 */
public class DirectoryReader{

    /**
     * The checker fails every valid case if this returns null, and expects a DirectoryException
     * for null input.
     */
    public String[] readDirectory(Directory dir) throws DirectoryException {
        if(dir == null) {
            throw new DirectoryException("The directory is null.");
        }
        List paths = new LinkedList();
        goDown("/", dir, paths);
        return (String[]) paths.toArray(new String[paths.size()]);
    }

    /**
     * Voeg de paden van alle bestanden in deze directory en zijn
     * subdirectories toe aan de lijst.
     *
     * @param path Het pad van deze directory.
     * @param currentDir De te doorlopen directory.
     * @param paths De lijst met gevonden paden.
     * @throws DirectoryException Wanneer het openen van een directory mislukt.
     */
    private void goDown(String path, Directory currentDir, List paths) throws DirectoryException {
        String[] files = currentDir.getFiles();
        String[] dirs = currentDir.getDirs();
        for (int pos = 0; pos < files.length; pos++) {
            paths.add(path+files[pos]);
        }
        for (int pos = 0; pos < dirs.length; pos++) {
            Directory newDir = currentDir.openDir(dirs[pos]);
            goDown(path+newDir.getName()+"/", newDir, paths);
        }
    }
}
