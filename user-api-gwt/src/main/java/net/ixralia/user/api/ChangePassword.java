package net.ixralia.user.api;

/**
 * A password change: the password in use and the one that replaces it.
 */
public class ChangePassword {
	public String currentPassword;
	public String newPassword;
}
