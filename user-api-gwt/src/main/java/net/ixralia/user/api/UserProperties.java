package net.ixralia.user.api;

/**
 * Properties a user may carry.
 */
public enum UserProperties {
	OTP_REQUIRED, NO_PASSWD_AUTH
}
