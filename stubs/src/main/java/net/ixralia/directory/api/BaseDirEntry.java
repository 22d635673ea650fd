package net.ixralia.directory.api;

/**
 * Stand-in for the directory module's entry, for its account type alone.
 */
public class BaseDirEntry {

	public enum AccountType {
		FULL, SIMPLE
	}
}
