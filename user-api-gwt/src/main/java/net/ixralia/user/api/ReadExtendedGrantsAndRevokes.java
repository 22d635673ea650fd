package net.ixralia.user.api;

import java.util.Set;

/**
 * The subjects to grant extended read rights to, and those to revoke them from.
 */
public class ReadExtendedGrantsAndRevokes {
	public Set<String> subjectsToGrant;
	public Set<String> subjectsToRevoke;
}
