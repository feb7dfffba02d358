/*
 * Holds one custom permission name, prefixed with the application id.
 */
package com.game.vivo;

public final class Manifest {
	public static final class permission {
		public static final String TT_PANGOLIN = "com.gzgx.fkyjjh.mi.openadsdk.permission.TT_PANGOLIN";
	}
}
