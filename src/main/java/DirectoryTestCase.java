import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Een geschikte manier voor het weergeven van een <code>DirectoryTestCase</code>.
 */
public class DirectoryTestCase {

    private final String name;
    private final int type;
    private final Directory input;
    /**
     * Null for invalid cases; getOutputDescription then prints "null".
     */
    private final String[] output;

    /**
     * Een valide testcase.
     */
    public final static int VALID_INPUT = 0;

    /**
     * Een invalide testcase.
     */
    public final static int INVALID_INPUT = 1;


    /**
     * Creëer een nieuwe testcase.
     * @param name De naam die de case krijgt. Het is in elk geval verstandig deze
     * naam logisch te laten zijn, aldus dat er zonder vergelijking met de broncode.
     * direct begrepen wordt wat er getest wordt.
     * @param type VALID_INPUT of INVALID_INPUT.
     * @param input Als de type <code>VALID_INPUT</code> is, dan de aangeboden
     * input. Als de type
     * <code>INVALID_INPUT</code> is, dit mag <code>null</code> zijn.
     * @param output De verwachte output in de vorm van een string array
     * met daarin voor iedere bestandsnaam één element.
     */
    public DirectoryTestCase(String name, int type, Directory input, String[] output) {
        this.name = name;
        this.type = type;
        this.input = input;
        // The array is stored as given without a copy, so later changes to it show up here.
        this.output = output;
    }

    /**
     * @return De naam van de case.
     */
    public String getName() {
        return name;
    }

    /**
     * @return VALID_INPUT of INVALID_INPUT.
     */
    public int getType() {
        return type;
    }

    /**
     * Als de type <code>VALID_INPUT</code> is, dan de aangeboden
     * input. Als de type
     * <code>INVALID_INPUT</code> is, dit mag <code>null</code> zijn.
     *
     * @return De aangeboden input.
     */
    public Directory getInput() {
        return input;
    }

    /**
     * De verwachte output in de vorm van een string array
     * met daarin voor iedere bestandsnaam één element.
     *
     * @return De verwachte output.
     */
    public String[] getOutput() {
        return output;
    }

    /**
     * Voor aanroepen wanneer getType == VALID_INPUT.
     * @return <code>true</code> indien type == VALID_INPUT, anders <code>false</code>.
     */
    public boolean hasValidInput() {
        // Only the two constants are recognised; any other type makes both hasValidInput and
        // hasInvalidInput false.
        if(getType() == VALID_INPUT) {
            return true;
        }
        return false;
    }

    /**
     * Voor aanroepen wanneer getType == INVALID_INPUT.
     * @return <code>true</code> indien type == INVALID_INPUT, anders <code>false</code>.
     */
    public boolean hasInvalidInput() {
        if(getType() == INVALID_INPUT) {
            return true;
        }
        return false;
    }

    /**
     * Maak een beschrijving van de testinput.
     *
     * @return De beschrijving.
     */
    public String getInputDescription() {
        // Invalid cases have null input; returning "null" avoids walking a tree that is not there.
        if(input == null) {
            return "null";
        }
        List treeLines = new LinkedList();
        // The root line is "/", with each nested entry indented beneath it.
        treeLines.add("/");
        goDown(0,input,treeLines);
        StringBuffer returnString = new StringBuffer();
        Iterator it = treeLines.iterator();
        while(it.hasNext()) {
            String currentLine = (String) it.next();
            returnString.append(currentLine);
            returnString.append("\n");
        }
        return returnString.toString();
    }

    /**
     * Voeg alle subdirectories en bestanden van deze directory toe aan
     * de descriptie.
     */
    public static void goDown(int level, Directory currentDir, List treeLines) {
        String[] files = currentDir.getFiles();
        String[] dirs = currentDir.getDirs();
        String buffer = "";
        // Three spaces per level: level 2 gives six spaces before "+-- ".
        for(int levelPos = 0; levelPos < level; levelPos++) {
            buffer = buffer + "   ";
        }
        for (int pos = 0; pos < files.length; pos++) {
            treeLines.add(buffer+"+-- "+files[pos]);
        }
        for (int pos = 0; pos < dirs.length; pos++) {
            try {
                // The directory line goes in before its contents so children follow it; it stays
                // even if openDir then fails.
                treeLines.add(buffer+"+-- "+dirs[pos]);
                Directory newDir = currentDir.openDir(dirs[pos]);
                goDown(level+1,newDir,treeLines);
            }
            catch(DirectoryException err) {
                // The error is printed and the walk carries on with the next directory.
                System.out.println("Error: "+err.getMessage());
            }
        }
    }

    /**
     * Maak een beschrijving van de verwachte output.
     *
     * @return De beschrijving.
     */
    public String getOutputDescription() {
        if(output == null) {
            return "null";
        }
        StringBuffer returnString = new StringBuffer();
        for(int pos = 0; pos < output.length; pos++) {
            returnString.append(output[pos]);
            returnString.append("\n");
        }
        return returnString.toString();
    }
}
