/*
 * Reports the signal level to the e.i owner on each signal-strength change. It calls getLevel by
 * reflection, so the code still runs where that method is missing. The level is passed as a
 * decimal string, or as an error code string when the call fails.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SignalStrengthListener extends android.telephony.PhoneStateListener {
	
	public SignalStrengthListener(com.startapp.android.publish.e.i owner) {
		super();
		listener = owner;
	}

	public void onSignalStrengthsChanged(android.telephony.SignalStrength gsmSignalStrength) {
           
        String ss;
		try {
			Method method = android.telephony.SignalStrength.class.getMethod("getLevel");
			int ssInt = (Integer) method.invoke(gsmSignalStrength);
			ss = Integer.toString(ssInt);
			com.startapp.android.publish.e.i.a(listener, ss);
		} catch (NoSuchMethodException e) {
			// e104 marks a missing getLevel method, and every other failure sends e105.
			com.startapp.android.publish.e.i.a(listener, "e104");   
		} catch (IllegalAccessException e) {
			com.startapp.android.publish.e.i.a(listener, "e105");   
		} catch (IllegalArgumentException e) {
			com.startapp.android.publish.e.i.a(listener, "e105");   
		} catch (InvocationTargetException e) {
			com.startapp.android.publish.e.i.a(listener, "e105");   
		}  
	}
	
	final com.startapp.android.publish.e.i listener;
	
}
