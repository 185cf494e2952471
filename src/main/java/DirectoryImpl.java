import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Een implementatie van het <code>Directory</code> interface.
 */
public class DirectoryImpl implements Directory {

    private final String name;                     //De naam van deze directory
    /**
     * Keyed by name, so a second subdirectory with the same name replaces the first; TreeMap keeps
     * the names sorted for getDirs.
     */
    private final Map dirs;                         //De subdirectories in deze directory
    /**
     * TreeSet drops duplicate file names and hands them back in sorted order.
     */
    private final Set files;                        //De bestanden in deze directory
    /**
     * Stays null for the root built by parseTreeText, which is what makes closeDir throw there.
     */
    private Directory parent;                       //De parent directory

    /**
     * Creëer een nieuwe directory.
     *
     * @param name De naam van deze directory.
     */
    private DirectoryImpl(String name) {
        this.name = name;
        this.files = new TreeSet();
        this.dirs = new TreeMap();
    }

    /**
     * Zet de parent van deze directory.
     *
     * @param parent De parent van deze directory.
     */
    private void setParent(Directory parent) {
        this.parent = parent;
    }

    /**
     * Voeg een subdirectory toe aan deze directory.
     *
     * @param dir De directory die toegevoegd moet worden.
     */
    private void addDir(DirectoryImpl dir) {
        // A same-named subdirectory added later replaces the earlier one together with all its
        // contents.
        dirs.put(dir.getName(), dir);
        dir.setParent(this);
    }

    /**
     * Voeg een bestand toe aan deze directory.
     *
     * @param file Het bestand dat toegevoegd moet worden.
     */
    private void addFile(String file) {
        files.add(file);
    }

    /**
     * Geef alle bestanden in deze directory.
     *
     * @return De bestanden in deze directory.
     */
    public String[] getFiles() {
        // An array of the exact size is filled in place; the order is sorted because files is a
        // TreeSet.
        String [] files = new String[this.files.size()];
        return (String[]) this.files.toArray(files);
    }

    /**
     * Geef alle directories in deze directory.
     *
     * @return De directories in deze directory.
     */
    public String[] getDirs() {
        String [] dirs = new String[this.dirs.size()];
        // Only names are returned; callers reach the directory objects through openDir.
        return (String[]) this.dirs.keySet().toArray(dirs);
    }

    /**
     * Open een directory.
     *
     * @param dirName De naam van de directory die je wilt openen.
     * @return De geopende directory.
     * @throws DirectoryException Wanneer het openen van een directory mislukt.
     */
    public Directory openDir(String dirName) throws DirectoryException {
        // Lookup is by exact name; null means there is no such subdirectory.
        Directory openedDir = (Directory)dirs.get(dirName);
        if(openedDir == null) {
            throw new DirectoryException("The directory name does not exist.");
        }
        return openedDir;
    }

    /**
     * Sluit de directory en ga een niveau terug in de bestandsboom.
     *
     * @return Het gesloten niveau.
     * @throws DirectoryException Wanneer het sluiten van een directory mislukt.
     */
    public Directory closeDir() throws DirectoryException {
        if(parent == null) {
            throw new DirectoryException("Cannot go up a level in the directory. Current directory is the root level");
        }
        return parent;
    }

    /**
     * @return De naam van de directory.
     */
    public String getName() {
        return name;
    }

    /**
     * Lees een tekstuele weergave van een bestandsboom.
     *
     * @param treeText De tekstuele weergave.
     * @return Een object dat de bestandsboom voorstelt.
     */
    public static Directory parseTreeText(String treeText) {
        Stack dirStack = new Stack();
        DirectoryImpl activeDir = new DirectoryImpl("");
        // Tokens split on whitespace only, so braces must stand alone: "{folder" becomes a single
        // file named "{folder".
        StringTokenizer tokenizer = new StringTokenizer(treeText);
        boolean nextIsDir = false;

        // Doorloop alle tokens en voeg ze toe aan de boom.
        while(tokenizer.hasMoreElements()) {
            String token = (String) tokenizer.nextElement();
            // A '{' only marks the next token as a directory name. An unmatched '}' pops an empty
            // Stack and throws EmptyStackException.
            if(token.equals("{")) {
                nextIsDir = true;
            }
            else if(token.equals("}")) {
                //Keer een directory terug.
                activeDir = (DirectoryImpl) dirStack.pop();
            }
            else if (nextIsDir) {
                //De volgende naam stelt een directory voor.
                DirectoryImpl newDir = new DirectoryImpl(token);
                activeDir.addDir(newDir);
                // The current directory is pushed before descending so the matching '}' can
                // restore it.
                dirStack.push(activeDir);
                activeDir = newDir;
                // Only the first name after '{' is a directory; the names after it are files
                // inside it.
                nextIsDir = false;
            }
            else {
                activeDir.addFile(token);
            }
        }

        // With balanced braces this is the root again; with unclosed braces it is the innermost
        // open directory instead.
        return activeDir;
    }

    /**
     * Test deze klasse.
     *
     * @param args Commandline argumenten.
     */
    public static void main(String[] args) {
        Directory root = parseTreeText("alpha beta gamma { folderA { folderA1 { folderA2 { folderA3 epsilon } } } } { folderB delta phi }");
        System.out.println("<<<TREE STRUCTURE>>>");
        goDown("/",root);
        // 'ertussen' and 'erachter' stand between and after directories but still end up among the
        // root's files.
        root = parseTreeText("alpha beta gamma { folderA { folderA1 { folderA2 { folderA3 epsilon } } } } ertussen { folderB delta phi } erachter");
        System.out.println("<<<TREE STRUCTURE>>>");
        goDown("/",root);
        root = parseTreeText("{ foldera filea { folderb fileb { folderc filec { folderd filed } } } }");
        System.out.println("<<<TREE STRUCTURE>>>");
        goDown("/",root);
        root = parseTreeText(" alpha beta gamma { foldera filea } delta { folderb fileb } epsilon { level1 file1 { level2 file2 { level3 file3a file3b file3c } } }");
        System.out.println("<<<TREE STRUCTURE>>>");
        goDown("/",root);
        // Same tokens as the previous input in another order; sorted storage prints an identical
        // tree.
        root = parseTreeText(" gamma beta alpha { foldera filea } delta { level1 file1 { level2 file2 { level3 file3a file3b file3c } } } { folderb fileb } epsilon");
        System.out.println("<<<TREE STRUCTURE>>>");
        goDown("/",root);
    }

    /**
     * Een hulpmethode voor de main methode.
     */
    public static void goDown(String path, Directory currentDir) {
        // DirectoryImpl always returns an array here, possibly empty, so an empty directory prints
        // nothing.
        String[] files = currentDir.getFiles();
        if(files == null) { System.out.println("No files"); return; }
        String[] dirs = currentDir.getDirs();
        if(dirs == null) { System.out.println("No dirs"); return; }
        // Files are printed before subdirectories, so root files always come before anything
        // nested.
        for (int pos = 0; pos < files.length; pos++) {
            System.out.println(path+files[pos]);
        }
        for (int pos = 0; pos < dirs.length; pos++) {
            try {
                Directory newDir = currentDir.openDir(dirs[pos]);
                // The path grows by name plus slash: "/" becomes "/foldera/", so its file prints
                // as "/foldera/filea".
                goDown(path+newDir.getName()+"/", newDir);
            }
            catch(DirectoryException err) {
                System.out.println("Error: "+err.getMessage());
            }
        }
    }
}
