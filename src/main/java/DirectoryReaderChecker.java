import nl.moj.model.Tester;

/**
 * De controleklassen voor de DirectoryReader.
 */
public class DirectoryReaderChecker implements Tester.Testable{

    //De testgevallen waarmee getest wordt
    private static final DirectoryTestCase[] cases = {
        new DirectoryTestCase("Null pointer",DirectoryTestCase.INVALID_INPUT,null,null),
        new DirectoryTestCase(
                "One file",
                DirectoryTestCase.VALID_INPUT,
                DirectoryImpl.parseTreeText("alpha"),
                new String[] {"/alpha"}
        ),
        new DirectoryTestCase(
                "Three files",
                DirectoryTestCase.VALID_INPUT,
                DirectoryImpl.parseTreeText("alpha beta gamma"),
                new String[] {"/alpha","/beta","/gamma"}
        ),
        new DirectoryTestCase(
                "One folder, three files",
                DirectoryTestCase.VALID_INPUT,
                DirectoryImpl.parseTreeText("{ folder alpha beta gamma }"),
                new String[] {"/folder/alpha","/folder/beta","/folder/gamma"}
        ),
        new DirectoryTestCase(
                "Two folders",
                DirectoryTestCase.VALID_INPUT,
                DirectoryImpl.parseTreeText("{ foldera alpha beta gamma } { folderb delta epsilon }"),
                new String[] {"/foldera/alpha","/foldera/beta","/foldera/gamma","/folderb/delta","/folderb/epsilon"}
        ),
        new DirectoryTestCase(
                "Deep nested folder, one file",
                DirectoryTestCase.VALID_INPUT,
                DirectoryImpl.parseTreeText("{ foldera { folderb { folderc { folderd alpha } } } }"),
                new String[] {"/foldera/folderb/folderc/folderd/alpha"}
        ),
        new DirectoryTestCase(
                "Deep nested folder, multiple files",
                DirectoryTestCase.VALID_INPUT,
                DirectoryImpl.parseTreeText("{ foldera filea { folderb fileb { folderc filec { folderd filed } } } }"),
                new String[] {"/foldera/filea","/foldera/folderb/fileb","/foldera/folderb/folderc/filec","/foldera/folderb/folderc/folderd/filed"}
        ),
        new DirectoryTestCase(
                "Complex structure",
                DirectoryTestCase.VALID_INPUT,
                DirectoryImpl.parseTreeText(" alpha beta gamma { foldera filea } delta { folderb fileb } epsilon { level1 file1 { level2 file2 { level3 file3a file3b file3c } } }"),
                new String[] {"/alpha","/beta","/delta","/epsilon","/gamma","/foldera/filea","/folderb/fileb","/level1/file1","/level1/level2/file2","/level1/level2/level3/file3a","/level1/level2/level3/file3b","/level1/level2/level3/file3c"}
        )

        };

    /**
     * @return Het aantal testgevallen.
     */
    public int getTestCount() {
        return cases.length;
    }

        /**
     * Geef een beschrijving van test nummer <code>nr</code>.
     *
     * @param nr De te beschrijven test.
     * @return de beschrijving.
     */
    public String getTestDescription(int nr) {
        StringBuffer returnString = new StringBuffer();
        // nr must lie between 0 and getTestCount() - 1; other values throw
        // ArrayIndexOutOfBoundsException.
        DirectoryTestCase activeCase = cases[nr];
        returnString.append("INPUT:\n");
        returnString.append(activeCase.getInputDescription());
        returnString.append("\nOUTPUT:\n");
        // Invalid cases carry null output, so the expected outcome is described as an exception
        // instead.
        if(activeCase.getType() == DirectoryTestCase.INVALID_INPUT) {
            returnString.append("throws a DirectoryException.");
        }
        else {
            returnString.append(activeCase.getOutputDescription());
        }
        return returnString.toString();
    }

    /**
     * Geef de naam van test nummer <code>nr</code>.
     *
     * @param nr De te beschrijven test.
     * @return de beschrijving.
     */
    public String getTestName(int nr) {
        return cases[nr].getName();
    }

    /**
     * Verifieer test <code>nr</code> te slagen.
     * Er wordt gecontroleerd of de overeenkomende
     * <code>DirectoryReader</code> de output heeft die
     * wordt verwacht aan de hand van de input die wordt
     * gegeven.
     *
     * @param nr Test nummer <code>nr</code>.
     * @return Geeft een waarde terug indien de test slaagt en niet anders
     * Exceptions die niet gevangen zijn resulteren in een falende test!
     * @throws java.lang.Throwable Throwable.
     */
    public boolean performTest(int nr) throws Throwable {

        //Haal de relevante testgevallen op
        DirectoryTestCase activeCase = cases[nr];
        DirectoryReader reader = new DirectoryReader();
        if(activeCase.hasValidInput()) {
            return performValidInputTest(reader,activeCase);
        }
        else if(activeCase.hasInvalidInput()) {
            // A type other than the two constants falls through to the final return and fails.
            return performInvalidInputTest(reader,activeCase);
        }

        //Dit zou nooit moeten gebeuren
        return false;
    }

    /**
     * Voert een test uit met een <code>Directory</code> die correcte gegevens bevat.
     *
     * @param reader De te controleren <code>DirectoryReader</code>.
     * @param activeCase De testsituatie.
     * @return Of de test slaagt of niet.
     */
    public boolean performValidInputTest(DirectoryReader reader, DirectoryTestCase activeCase) {
        try {

            String[] actualResults = reader.readDirectory(activeCase.getInput());
            // Checking for null first means a null result fails instead of throwing on length.
            if(actualResults == null) {
                return false;
            }
            String[] expectedResults = activeCase.getOutput();
            // Comparing lengths first lets the loop index both arrays without going out of bounds.
            if(actualResults.length != expectedResults.length) {
                return false;
            }
            // Order matters: each directory's files come first, sorted, then each subdirectory in
            // sorted order, so "/gamma" precedes "/foldera/filea".
            for(int pos = 0; pos < expectedResults.length; pos++) {
                String actualTextLine = actualResults[pos];
                String expectedTextLine = expectedResults[pos];
                // A null element in actualResults throws NullPointerException, which escapes
                // performTest and so fails the test.
                if(!actualTextLine.equals(expectedTextLine)) {
                    return false;
                }
            }
            return true;
        }
        catch(DirectoryException err) {
            // A DirectoryException on valid input counts as a failure, not an error.
            return false;
        }
    }

    /**
     * Voert een test uit met een reader die foute gegevens bevat.
     *
     * @param reader De te controleren <code>DirectoryReader</code>.
     * @param activeCase De testsituatie.
     * @return Of de test slaagt of niet.
     */
    public boolean performInvalidInputTest(DirectoryReader reader, DirectoryTestCase activeCase) {
        try {
            // Any return, even null, fails; only a DirectoryException passes, and other exceptions
            // escape performTest.
            reader.readDirectory(activeCase.getInput());
            return false;
        }
        catch(DirectoryException err) {
            return true;
        }
    }

    }
