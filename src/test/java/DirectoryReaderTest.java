/*
 * Checks that DirectoryReader.readDirectory lists each file as a path from the given root and
 * throws DirectoryException for null.
 */
import static org.junit.Assert.*;
import org.junit.Test;

/**
 * Tests van <code>DirectoryReader.readDirectory</code>.
 */
public class DirectoryReaderTest {

    @Test
    public void readDirectoryListsEveryFileAsAPathFilesFirst() throws DirectoryException {
        Directory root = DirectoryImpl.parseTreeText("zulu { sub { deeper x } y } alpha { other z }");
        // Traced: root files alpha and zulu come first, then directory other before sub, and
        // inside sub its file y before deeper/x.
        assertArrayEquals(new String[] {"/alpha", "/zulu", "/other/z", "/sub/y", "/sub/deeper/x"},
                new DirectoryReader().readDirectory(root));
        // Empty text gives a tree with no entries, which yields zero paths.
        assertEquals(0, new DirectoryReader().readDirectory(DirectoryImpl.parseTreeText("")).length);
    }

    @Test(expected = DirectoryException.class)
    public void readDirectoryOfNullThrows() throws DirectoryException {
        new DirectoryReader().readDirectory(null);
    }
}
