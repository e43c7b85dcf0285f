/*
 * Holds one app-scoped permission name as a compile-time string constant.
 */
package ins.india.insindia;

public final class Manifest
{
	public static final class permission
	{
		public static final String C2D_MESSAGE="ins.india.insindia.permission.C2D_MESSAGE";
	}

}
