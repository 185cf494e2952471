/*
 * Drives DirectoryReaderChecker through the Tester.Testable interface the host calls. It checks
 * the count, names and descriptions of the eight cases, that each case passes against the real
 * DirectoryReader, and that a reader returning fixed wrong output fails both the valid-input and
 * the null-input check.
 */
import nl.moj.model.Tester;

import static org.junit.Assert.*;
import org.junit.Test;

/**
 * Tests van <code>DirectoryReaderChecker</code> zoals de test host hem gebruikt.
 */
public class DirectoryReaderCheckerTest {

    private final Tester.Testable checker = new DirectoryReaderChecker();

    @Test
    public void namesAndDescriptionsDrawTheCases() {
        assertEquals(8, checker.getTestCount());
        assertEquals("Null pointer", checker.getTestName(0));
        assertTrue(checker.getTestDescription(0).endsWith("throws a DirectoryException."));
        assertEquals("One folder, three files", checker.getTestName(3));
        // A description draws the input tree with "+--" branches, then a blank line, then the
        // expected paths one per line.
        assertEquals("INPUT:\n/\n+-- folder\n   +-- alpha\n   +-- beta\n   +-- gamma\n\n"
                + "OUTPUT:\n/folder/alpha\n/folder/beta\n/folder/gamma\n", checker.getTestDescription(3));
    }

    @Test
    public void everyTestPassesAgainstDirectoryReader() throws Throwable {
        for(int nr = 0; nr < checker.getTestCount(); nr++) {
            // The test name is the failure message, so a failure shows which case broke.
            assertTrue(checker.getTestName(nr), checker.performTest(nr));
        }
    }

    @Test
    public void aWrongReaderFails() {
        DirectoryReaderChecker readerChecker = new DirectoryReaderChecker();
        DirectoryReader reversed = new DirectoryReader() {
            public String[] readDirectory(Directory dir) {
                // These are the right paths in reverse order, so the check must compare order as
                // well as content.
                return new String[] {"/beta", "/alpha"};
            }
        };
        DirectoryTestCase twoFiles = new DirectoryTestCase("Two files", DirectoryTestCase.VALID_INPUT,
                DirectoryImpl.parseTreeText("alpha beta"), new String[] {"/alpha", "/beta"});
        assertFalse(readerChecker.performValidInputTest(reversed, twoFiles));
        // The null case expects a DirectoryException, but this reader returns normally, so the
        // check must report false.
        assertFalse(readerChecker.performInvalidInputTest(reversed,
                new DirectoryTestCase("Null", DirectoryTestCase.INVALID_INPUT, null, null)));
    }
}
