package lanvivan.sn2.com.utility;

import java.util.HashMap;
import java.util.Map;

/**
 * One instance per class, created with its public no-argument constructor on first use.
 */
public class SJcSingletonManagerUty {

	private static final Map<Class<?>, Object> instances = new HashMap<Class<?>, Object>();

	public static Object getInstance(Class<?> cls) {
		synchronized (instances) {
			Object obj = instances.get(cls);
			if (obj == null) {
				try {
					obj = cls.newInstance();
				} catch (Exception e) {
					throw new IllegalStateException("cannot create " + cls.getName(), e);
				}
				instances.put(cls, obj);
			}
			return obj;
		}
	}

	/**
	 * The older name of getInstance.
	 */
	public static Object getSingleton(Class<?> cls) {
		return getInstance(cls);
	}
}
