package net.ixralia.user.api;

import java.util.Map;

/**
 * A login, its credentials and free-form additional settings.
 */
public class UserAccount {
	public String login;
	public String credentials;
	public Map<String, String> additionalSettings;
}
