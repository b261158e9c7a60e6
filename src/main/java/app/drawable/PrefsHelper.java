/*
 * Reads and writes the app's default SharedPreferences through static helpers that all share one
 * cached instance, created from the first context passed in. Reads return the stored value or the
 * caller's default. Every write opens an editor, applies one change and commits it synchronously,
 * returning whether the commit succeeded. putList spreads a list over numbered keys of a single
 * type.
 */
package app.drawable;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.List;
import java.util.Map;

import app.logging.BlLog;

public class PrefsHelper {
	
	private static final String LOG_TAG = "z0";
    /**
     * Set once by getPrefs and then reused for every call; contexts passed later are not used to
     * look it up again.
     */
    private static SharedPreferences sharedPrefs;
    
    public static boolean contains2(Context context, String keyName)
    {
    	return getPrefs(context).contains(keyName);
    }
    public static boolean clear2(Context context)
    {
    	return getPrefs(context).edit().clear().commit();
    }
    public static boolean getBoolean2(Context context, String keyName, boolean defaultValue)
    {
    	return getPrefs(context).getBoolean(keyName, defaultValue);
    }
    public static float getFloat2(Context context, String keyName, float defaultValue)
    {
    	return getPrefs(context).getFloat(keyName, defaultValue);
    }
    public static int getInt2(Context context, String keyName, int defaultValue)
    {
    	return getPrefs(context).getInt(keyName, defaultValue);
    }
    public static long getLong2(Context context, String keyName, long defaultValue)
    {
    	return getPrefs(context).getLong(keyName, defaultValue);
    }
    /**
     * Only the first call, while the cache is empty, uses its context, so every helper here
     * depends on that call receiving a usable context.
     */
    private static SharedPreferences getPrefs(Context context)
    {
    	if(sharedPrefs == null)
    	{
    		sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
    	}
    	return sharedPrefs;
    }
    /**
     * SharedPreferences.getString throws ClassCastException when the key holds a non-string value.
     * That case, like any other exception, is logged and answered with defaultValue. The other
     * getters here do not catch, so a type mismatch there propagates to the caller.
     */
    public static String getString2(Context context, String keyName, String defaultValue)
    {
    	try
		{
    		final String rtn = getPrefs(context).getString(keyName, defaultValue);
    		return rtn;
		}
    	catch(Exception ex) { BlLog.logThrowable(LOG_TAG, ex.getMessage()); }
    	
    	return defaultValue;
    }
    public static Map<String,?> getAll2(Context context, String keyName)
    {
    	return getPrefs(context).getAll();
    }
    
    
    /**
     * Removes every key from the default preferences and commits on the calling thread, blocking
     * until the write finishes.
     */
    public static boolean clearAll(Context context)
    {
    	SharedPreferences sp = getPrefs(context);
    	SharedPreferences.Editor spe = sp.edit();
    	spe.clear();
    	return spe.commit();
    }
    public static boolean remove(Context context, String keyName)
    {
    	SharedPreferences sp = getPrefs(context);
    	SharedPreferences.Editor spe = sp.edit();
    	spe.remove(keyName);
    	return spe.commit();
    }
	
	public static boolean putFloat(Context context, String keyName, float value)
    {
    	SharedPreferences sp = getPrefs(context);
    	SharedPreferences.Editor spe = sp.edit();
    	spe.putFloat(keyName, value);
    	return spe.commit();
    }
	public static boolean putInt(Context context, String keyName, int value)
    {
    	SharedPreferences sp = getPrefs(context);
    	SharedPreferences.Editor spe = sp.edit();
    	spe.putInt(keyName, value);
    	return spe.commit();
    }
	public static boolean putLong(Context context, String keyName, long value)
    {
		SharedPreferences sp = getPrefs(context);
    	SharedPreferences.Editor spe = sp.edit();
    	spe.putLong(keyName, value);
    	return spe.commit();
    }
	public static boolean putBoolean(Context context, String keyName, Boolean value)
    {
		SharedPreferences sp = getPrefs(context);
    	SharedPreferences.Editor spe = sp.edit();
    	spe.putBoolean(keyName, value);
    	return spe.commit();
    }
	public static boolean putString(Context context, String keyName, String value)
	{
		SharedPreferences sp = getPrefs(context);
		SharedPreferences.Editor spe = sp.edit();
		try
		{
			spe.putString(keyName, value);
		}
		catch(Exception ex)
		{
			spe.putString(keyName, value);
			BlLog.logThrowable(LOG_TAG, ex.getMessage());
		}
		return spe.commit();
	}
	
	/**
	 * Stores a list of only one of the types String, Boolean, Float, Integer or Long, each element
	 * under listName + index; the type is taken from the first element and Integers are stored as longs.
	 */
	public static boolean putList(Context context, String listName, List<? extends Object> anything)
	{
		// An empty list writes nothing and returns false, so false can mean either empty input or
		// a failed commit.
		if(anything.size() < 1) { return false; }
		
		SharedPreferences sp = getPrefs(context);
		SharedPreferences.Editor editor = sp.edit();
		if(anything.get(0) instanceof String)
		{
			for(int i = 0, size = anything.size(); i < size; i++)
			{
				editor.putString(listName +i, (String)anything.get(i));
			}
		}
		else if(anything.get(0) instanceof Long)
		{
			for(int i = 0, size = anything.size(); i < size; i++)
			{
				editor.putLong(listName +i, (Long)anything.get(i));
			}
		}
		else if(anything.get(0) instanceof Float)
		{
			for(int i = 0, size = anything.size(); i < size; i++)
			{
				editor.putFloat(listName +i, (Float)anything.get(i));
			}
		}
		else if(anything.get(0) instanceof Integer)
		{
			for(int i = 0, size = anything.size(); i < size; i++)
			{
				// Each Integer is widened to long, so such lists must be read back with getLong2,
				// not getInt2. For example, [3, 5] under listName "n" stores longs at "n0" and
				// "n1".
				editor.putLong(listName +i, (Integer)anything.get(i));
			}
		}
		else if(anything.get(0) instanceof Boolean)
		{
			for(int i = 0, size = anything.size(); i < size; i++)
			{
				editor.putBoolean(listName +i, (Boolean)anything.get(i));
			}
		}
		
		// Elements whose type differs from the first element's make the casts above throw
		// ClassCastException. A first element of any other type skips every branch, so the commit
		// then saves no changes.
		return editor.commit();
	}
}
