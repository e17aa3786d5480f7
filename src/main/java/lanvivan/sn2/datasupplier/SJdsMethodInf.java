/*
 * Holds a method name fixed at construction, plus parameter types, argument values and a check bit
 * that are set together later; it implements Serializable.
 */
package lanvivan.sn2.datasupplier;

import java.io.Serializable;

public class SJdsMethodInf implements Serializable
{
	private String m_strMethodName = null;
	private Class[] m_clsTypes = null;
	private Object[] m_objArgs = null;
	private int m_iVerChkKindBit = 0;

	public SJdsMethodInf(String strName)
	{
		m_strMethodName = strName;
	}

	public String getName()
	{
		return m_strMethodName;
	}
	/**
	 * Types and arguments are stored as given, with no check that their lengths match; the getters
	 * return null until this is called.
	 */
	public void setInfo(Class[] clsTypes, Object[] objArgs,int iChkBit)
	{
		m_clsTypes = clsTypes;
		m_objArgs = objArgs;
		m_iVerChkKindBit = iChkBit;
	}
	public Class[] getTypes()
	{
		return m_clsTypes;
	}
	public Object[] getArgs()
	{
		return m_objArgs;
	}
	public int getVerChkKindBit()
	{
		return m_iVerChkKindBit;
	}
}
