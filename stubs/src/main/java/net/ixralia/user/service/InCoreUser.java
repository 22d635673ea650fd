package net.ixralia.user.service;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the server's in-core user service, over an in-memory user directory per domain.
 */
public class InCoreUser implements IInCoreUser {

	private static final Map<String, Set<String>> DIRECTORY = new ConcurrentHashMap<>();

	private final String domainUid;

	public InCoreUser(String domainUid) {
		this.domainUid = domainUid;
	}

	/** The uids of a domain's users, as the directory holds them. */
	public static Set<String> users(String domainUid) {
		return DIRECTORY.computeIfAbsent(domainUid, d -> ConcurrentHashMap.newKeySet());
	}

	@Override
	public void deleteNow(String uid) {
		if (!users(domainUid).remove(uid)) {
			throw new IllegalArgumentException("no user " + uid + " in " + domainUid);
		}
	}
}
