package GARRAVIK.gridworld.env;

import java.awt.Dimension;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Vector;

/**
 * The class that creates the configuration map for the 2D grid-world environment. <br>
 * This class will take a single configuration file as the
 * input and assign the input values to a Vector like structure to be used
 * in the 2D grid-world environment.
 * <BR><BR>
 * [x,y]<br>
 * [row1]<br>
 * [row2]<br>
 * [row3]<<br>
 * . ...<br>
 * . ...<br>
 * [rown]<br>
 * OR<br>
 * [row1]<br>
 * [row2]<br>
 * [row3]<<br>
 * . ...<br>
 * . ...<br>
 * [rown]<br>
 * Where x = number of columns in the environment<br>
 *       y = number of rows in the environment<br>
 *       row = elements present in each row, one line per row<br>
 *
 */
public class GridEnvConfigMap
{
    protected Dimension gridDim; // grid dimensions
    protected Vector gridMap;
	protected int widthCount, heightCount;
	protected File configMapFile;

    public GridEnvConfigMap()
    {
        gridDim = new Dimension();
        gridMap = new Vector();
	  	widthCount = heightCount = 0;
    }

	// returns true if the initializer was successful or false if it was not
	// possible to initialize the grid environment
	public boolean load(File f)
	{
        // Returns false on an empty file, a width mismatch, or any exception while reading or
        // parsing. Rows read before a failure stay in gridMap.
        boolean noError = true;
		try (BufferedReader in = new BufferedReader(new FileReader(f))) {
			String line;
			if ((line = in.readLine()) != null)
			{
				// A first line of exactly two comma-separated parts is read as "width,height",
				// e.g. "5,4". Anything else is taken as the first row. A non-numeric part throws,
				// which is caught below.
				String dim[] = line.split(",");
				if (dim.length == 2)
				{
					gridDim.width = Integer.parseInt(dim[0]);
					gridDim.height = Integer.parseInt(dim[1]);
					while ((line = in.readLine()) != null)
					{
						// With a header, every row must be exactly width characters long, so a
						// blank line also counts as a mismatch. Height comes from the header, not
						// from the number of rows.
						if (line.length() != gridDim.width)
						{
							System.err.println("Mis-Matched grid width");
							noError = false;
							break;
						} else
							gridMap.add(line);
					}
				} else // No dimensions at the first line
				{
					// the first line is already the first row
					widthCount = line.length();
					gridMap.add(line);
					// Without a header, blank lines are skipped. Height is the number of non-empty
					// lines plus the first line, e.g. rows "S--", "-P-", "--G" give 3x3.
					while ((line = in.readLine()) != null)
					{
						if (line.length() > 0)
						{
							heightCount ++;
							if (widthCount == 0)
								widthCount = line.length();
							gridMap.add(line);
						}
					}
					gridDim.width = widthCount;
					gridDim.height = heightCount+1;
				}
			} else
            {
                noError = false;
				System.err.println(f.getName()+": file is empty!");
            }
		} catch (Exception e)
		{
			noError = false;
			System.err.println("Could not open .env file");
		}
		// The file is recorded even when loading failed.
		configMapFile = f;
		return noError;
	}

    public Dimension getGridSize()
    {
        return gridDim;
    }

    public Vector getGridMap()
    {
        return gridMap;
    }

	public File getConfigMapFile()
    {
        return configMapFile;
    }

	public static File getEnvFileDir()
    {
        return new File(".");
    }
}
