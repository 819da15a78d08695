/*
 * Reports total and available bytes of the partition holding the app's data directory, returned as
 * {total, available}. Each measurement returns -1 when there is no context, no data directory, or
 * a path that StatFs rejects.
 */
package app.sysinfo;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

public class StorageStats2
{
	
	private static boolean supportsLongStatFs()
	{
		// Always true, so only the long-based StatFs getters are ever used and the int-based
		// branches are never taken.
		return true;
	}

	private static int[] sizes = new int[3];
	
	@SuppressWarnings("deprecation")
	private static long getAvailableBytes(String path)
	{
		try
		{
			StatFs stat = new StatFs(path);
			
			if (supportsLongStatFs())
				return stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
			else
				return (long) stat.getBlockSize() * (long) stat.getAvailableBlocks();
		}
		catch (IllegalArgumentException e)
		{
			// -1 signals that StatFs refused the path.
			return -1;
		}
    }

	@SuppressWarnings("deprecation")
	private static long getTotalBytes(String path)
	{
		try
		{
			StatFs stat = new StatFs(path);
			
			if (supportsLongStatFs())
				return stat.getBlockSizeLong() * stat.getBlockCountLong();
			else
				return (long) stat.getBlockSize() * (long) stat.getBlockCount();
		}
		catch (IllegalArgumentException e)
		{
			return -1;
		}
	}


	private static long getTotalDataBytes(Context c)
	{
		if (c == null)
			return -1;
			
		// Checks that a data directory exists, but measures the parent of the app's files
		// directory.
		if (Environment.getDataDirectory() != null)
			return getTotalBytes(c.getFilesDir().getParent());
		else 
			return -1;
	}

	private static long getAvailableDataBytes(Context c)
	{
		if (c == null)
			return -1;
			
		if (Environment.getDataDirectory() != null)
			return getAvailableBytes(c.getFilesDir().getParent());
		else 
			return -1;
	}

	
	public static long[] getStorageStats(Context c)
	{

		long[] info = new long[2];
		
		// Fills the array only while external storage reports MEDIA_MOUNTED; otherwise both slots
		// stay 0.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
		{
			long availableData = getAvailableDataBytes(c);
			info[0] = getTotalDataBytes(c);
			info[1] = availableData;
		}

		return info;

	}
	
	
}
