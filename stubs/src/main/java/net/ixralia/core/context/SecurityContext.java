package net.ixralia.core.context;

/**
 * Stand-in for the server's security context: who a call runs as.
 */
public class SecurityContext {

	/** The server itself. */
	public static final SecurityContext SYSTEM = new SecurityContext();
}
