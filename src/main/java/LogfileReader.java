import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Class for reading the data file made by Winregn: one LogEntry for each line after the header.
 */
public class LogfileReader {

    /**
     * List of entries read from the file.
     */
    private ArrayList entries = new ArrayList();

    /**
     * Iterator used on the list of entries.
     */
    private Iterator dataIterator;

    /**
     * Constructor: the first line of the file holds the column names and is discarded; every
     * further line becomes one entry in file order. A missing or unreadable file leaves no entries.
     *
     * @param filename Name of the data file to be read.
     */
    public LogfileReader(String filename) {
        try {
            BufferedReader logfile = new BufferedReader(new FileReader(filename));
            logfile.readLine();
            String logline = logfile.readLine();
            while (logline != null) {
                entries.add(new LogEntry(logline));
                logline = logfile.readLine();
            }
            logfile.close();
        } catch (IOException exception) {
            // an unreadable file leaves the list empty
        }
        reset();
    }

    /**
     * @return true if there are more entries to return, false otherwise.
     */
    public boolean hasMoreEntries() {
        return dataIterator.hasNext();
    }

    /**
     * @return the next entry.
     */
    public LogEntry nextEntry() {
        return (LogEntry)dataIterator.next();
    }

    /**
     * Resets the iterator so the first entry in the file will be returned by next().
     */
    public void reset() {
        dataIterator = entries.iterator();
    }
}
