/*
 * Checks through the Directory interface that DirectoryImpl.parseTreeText builds a tree whose file
 * and directory names come back sorted. It also checks that openDir and closeDir step down and
 * back up, that both throw DirectoryException at a missing name or at the root, and that main
 * prints its sample trees as slash-separated paths.
 */
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.*;
import org.junit.Test;

/**
 * Tests van het inlezen en doorlopen van een <code>DirectoryImpl</code>.
 */
public class DirectoryImplTest {

    @Test
    public void parseTreeTextGivesAWalkableSortedTree() throws DirectoryException {
        // A brace group is a subdirectory whose first word is its name and whose other words are
        // its contents, so the root holds files gamma and alpha and directories zeta and folder.
        Directory root = DirectoryImpl.parseTreeText("gamma alpha { zeta b a } { folder beta }");
        assertArrayEquals(new String[] {"alpha", "gamma"}, root.getFiles());
        assertArrayEquals(new String[] {"folder", "zeta"}, root.getDirs());
        Directory zeta = root.openDir("zeta");
        assertEquals("zeta", zeta.getName());
        assertArrayEquals(new String[] {"a", "b"}, zeta.getFiles());
        assertEquals(0, zeta.getDirs().length);
        // assertSame demands the very parent object back, not an equal copy.
        assertSame(root, zeta.closeDir());
    }

    @Test
    public void openingAMissingDirOrClosingTheRootThrows() {
        Directory root = DirectoryImpl.parseTreeText("alpha { folder beta }");
        try {
            root.openDir("nothing");
            fail("openDir of a missing directory");
        }
        catch(DirectoryException err) {
            // Only a non-null message is required; its wording is left open.
            assertNotNull(err.getMessage());
        }
        try {
            root.closeDir();
            fail("closeDir on the root");
        }
        catch(DirectoryException err) {
            assertNotNull(err.getMessage());
        }
    }

    @Test
    public void mainPrintsTheSampleTreesFilesFirst() {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Output goes to a buffer so main's printing can be inspected, and the finally block
        // restores System.out even if main throws.
        System.setOut(new PrintStream(buffer, true));
        try {
            DirectoryImpl.main(new String[0]);
        }
        finally {
            System.setOut(out);
        }
        String printed = buffer.toString();
        // Files print before subdirectories, so the root's three files follow the header line
        // directly.
        assertTrue(printed.startsWith("<<<TREE STRUCTURE>>>\n/alpha\n/beta\n/gamma\n"));
        assertTrue(printed.indexOf("/alpha") < printed.indexOf("/folderA/folderA1/folderA2/folderA3/epsilon"));
        assertTrue(printed.contains("/erachter\n/ertussen\n/gamma\n/folderA/"));
        assertTrue(printed.contains("/foldera/folderb/folderc/folderd/filed\n"));
        assertTrue(printed.contains("/level1/level2/level3/file3c\n"));
    }
}
