import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Class for reading the regional model file: one LogEntryTwo for each line after the header.
 */
public class SvkFileReader {
    /**
     * Format header of the file.
     */
    private String format = "i z0 beta0 beta1 var(beta0) cov var(beta1) var(sigma) mu1 var(mu1) var(mu2) kappa var(kappa)";

    /**
     * List of entries read from the file.
     */
    private ArrayList entries = new ArrayList();

    /**
     * Iterator used on the list of entries.
     */
    private Iterator dataIterator;

    /**
     * Constructor: reads from the filename "svk28.txt".
     * The member variable format will contain information about the format.
     * The file is split into entries for each line with the values.
     * The iterator is reset so the first entry in the file will be returned
     * by next().
     */
    public SvkFileReader() {
        // This is a relative path, resolved against the working directory.
        this("svk28.txt");
    }

    /**
     * Constructor: the format of the file is:
     * <pre>
     * i z0 beta0 beta1 var(beta0) cov var(beta1) var(sigma) mu1 var(mu1) var(mu2) kappa var(kappa)
     * 1 -999.00 2.33339e-01 1.46456e-02 5.096431e-03 -6.279206e-04 2.678363e-06 2.075900e-02 -9.990001e+02 1.362314e-04 0 3.45000e+00 2.273229e+00
     * 2 -999.00 6.13896e-02 1.98398e-02 5.252358e-03 -6.341524e-04 2.736813e-06 2.047536e-02 -9.990001e+02 7.616875e-05 0 3.45000e+00 2.410645e+00
     * 3 -999.00 1.18739e-01 1.63120e-02 5.176128e-03 -6.308337e-04 2.408947e-06 1.556061e-02 -9.990001e+02 5.319879e-05 0 3.45000e+00 2.202420e+00
     * </pre>
     *
     * @param filename Name of the regional model file to be read.
     */
    public SvkFileReader(String filename) {
        try {
            BufferedReader logfile = new BufferedReader(new FileReader(filename));
            // The first line holds the format and is discarded.
		    logfile.readLine();
			// Every remaining line becomes one entry in file order, with no limit on their number.
			String logline = logfile.readLine();
			while (logline != null) {
                LogEntryTwo entry = new LogEntryTwo(logline);
                entries.add(entry);
				logline = logfile.readLine();
			}
            logfile.close();
       } catch (IOException exception) {
            // an unreadable file leaves the list empty
        }
        // dataIterator is null until this runs, so hasMoreEntries would throw without it. After a
        // failed read it yields an iterator over an empty list.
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
    public LogEntryTwo nextEntry() {
		// This throws NoSuchElementException once the entries are exhausted, so check
		// hasMoreEntries first.
		return (LogEntryTwo)dataIterator.next();
    }

    /**
     * @return the format string.
     */
    public String getFormat () {
		// Returns the fixed text in the field, not the header line of the file, which is
		// discarded.
		return format;
    }

    /**
     * Resets the iterator so the first entry in the file will be returned
     * by next().
     */
    public void reset() {
		// Only the position restarts; the file is not read again.
		dataIterator = entries.iterator();
    }

    /**
     * Prints all the data read from file.
     */
    public void printData() {
		Iterator it = entries.iterator();
		while (it.hasNext()) {
            System.out.println((LogEntryTwo)it.next());
		}
    }
}
