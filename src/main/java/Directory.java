/**
 * Een interface die een <code>Directory</code> weergeeft.
 */
public interface Directory {

    /**
     * Geef alle bestanden in deze directory.
     *
     * @return De bestanden in deze directory.
     */
    public String[] getFiles();

    /**
     * Geef alle directories in deze directory.
     *
     * @return De directories in deze directory.
     */
    public String[] getDirs();

    /**
     * Open een directory.
     *
     * @param name De naam van de directory die je wilt openen.
     * @return De geopende directory.
     * @throws DirectoryException Wanneer het openen van een directory mislukt.
     */
    public Directory openDir(String name) throws DirectoryException;

    /**
     * Sluit de directory en ga een niveau terug in de bestandsboom.
     *
     * @return Het gesloten niveau.
     * @throws DirectoryException Wanneer het sluiten van een directory mislukt.
     */
    public Directory closeDir() throws DirectoryException;

    /**
     * @return De naam van de directory.
     */
    public String getName();
}
