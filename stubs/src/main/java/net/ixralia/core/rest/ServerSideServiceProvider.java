package net.ixralia.core.rest;

import net.ixralia.core.context.SecurityContext;
import net.ixralia.user.service.IInCoreUser;
import net.ixralia.user.service.InCoreUser;

/**
 * Stand-in for the server's service provider: serves {@link IInCoreUser} for a domain uid.
 */
public class ServerSideServiceProvider {

	public static ServerSideServiceProvider getProvider(SecurityContext context) {
		return new ServerSideServiceProvider();
	}

	public <T> T instance(Class<T> klass, String... params) {
		if (klass != IInCoreUser.class) {
			throw new IllegalArgumentException("no service " + klass.getName());
		}
		return klass.cast(new InCoreUser(params[0]));
	}
}
