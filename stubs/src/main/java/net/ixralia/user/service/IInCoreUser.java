package net.ixralia.user.service;

/**
 * Stand-in for the server's in-core user service of one domain.
 */
public interface IInCoreUser {

	/** Deletes the user at once; fails when the domain holds no such user. */
	void deleteNow(String uid);
}
