package net.ixralia.user.api;

/**
 * A user account and the id it has in an external system.
 */
public class UserAccountInfo extends UserAccount {
	public String externalSystemId;
}
