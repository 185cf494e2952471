/*
 * Stand-in voor de test host van buitenaf die checkers laadt; geen registry levert die.
 * Alleen de leden die DirectoryReaderChecker gebruikt, plus een main die de tests draait.
 */
package nl.moj.model;

/**
 * Een eenvoudige test host die een <code>Testable</code> laadt en zijn tests uitvoert.
 */
public class Tester {

    /**
     * Het interface dat een checker implementeert om door de host getest te worden.
     */
    public interface Testable {

        /**
         * @return Het aantal testgevallen.
         */
        public int getTestCount();

        /**
         * @param nr De te beschrijven test.
         * @return De naam van test nummer <code>nr</code>.
         */
        public String getTestName(int nr);

        /**
         * @param nr De te beschrijven test.
         * @return De beschrijving van test nummer <code>nr</code>.
         */
        public String getTestDescription(int nr);

        /**
         * @param nr Test nummer <code>nr</code>.
         * @return Of de test slaagt.
         * @throws java.lang.Throwable Niet gevangen exceptions laten de test falen.
         */
        public boolean performTest(int nr) throws Throwable;
    }

    /**
     * Laad de <code>Testable</code> klasse en voer al zijn tests uit.
     *
     * @param args De naam van de <code>Testable</code> klasse als eerste argument.
     * @throws Exception Wanneer de klasse niet geladen kan worden.
     */
    public static void main(String[] args) throws Exception {
        Testable testable = (Testable) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        int passed = 0;
        for(int nr = 0; nr < testable.getTestCount(); nr++) {
            System.out.println("Test "+nr+": "+testable.getTestName(nr));
            System.out.println(testable.getTestDescription(nr));
            boolean ok = false;
            try {
                ok = testable.performTest(nr);
            }
            catch(Throwable err) {
                System.out.println("Error: "+err);
            }
            if(ok) {
                passed++;
            }
            System.out.println("Result: "+(ok ? "passed" : "failed"));
            System.out.println();
        }
        System.out.println(passed+" passed, "+(testable.getTestCount()-passed)+" failed");
    }
}
