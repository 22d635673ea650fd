/*
 * GWT entry point that builds a SharedMailbox and a UserAccountInfo in Java and turns each into
 * JSON text with its serializer. It then evaluates that text into the matching JavaScript overlay,
 * so the overlay getters read the keys the serializer wrote. Each result goes through show, in
 * call order.
 */
package net.ixralia.user.example;

import java.util.HashMap;

import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.core.client.JsonUtils;
import com.google.gwt.dom.client.Document;
import com.google.gwt.dom.client.PreElement;
import com.google.gwt.json.client.JSONParser;

import net.ixralia.mailbox.api.Mailbox;
import net.ixralia.user.api.SharedMailbox;
import net.ixralia.user.api.UserAccountInfo;
import net.ixralia.user.api.UserProperties;
import net.ixralia.user.api.gwt.js.JsSharedMailbox;
import net.ixralia.user.api.gwt.js.JsUserAccountInfo;
import net.ixralia.user.api.gwt.js.JsUserProperties;
import net.ixralia.user.api.gwt.serder.SharedMailboxGwtSerDer;
import net.ixralia.user.api.gwt.serder.UserAccountInfoGwtSerDer;

/**
 * Serializes a shared mailbox and an account, reads the JSON back through the overlays and shows
 * both on the page.
 */
public class Example implements EntryPoint {

	@Override
	public void onModuleLoad() {
		SharedMailbox mailbox = new SharedMailbox();
		mailbox.login = "support";
		mailbox.loginCaps = true;
		mailbox.routing = Mailbox.Routing.internal;
		mailbox.mailboxCopyGuid = "7f3a-support";
		mailbox.properties = new HashMap<>();
		mailbox.properties.put("team", "helpdesk");
		// serialize gives a JSONValue tree, and toString turns it into the JSON text that safeEval
		// reads below.
		String mailboxJson = new SharedMailboxGwtSerDer().serialize(mailbox).toString();

		UserAccountInfo account = new UserAccountInfo();
		account.login = "jdoe";
		account.credentials = "s3cret";
		account.externalSystemId = "crm-4711";
		String accountJson = new UserAccountInfoGwtSerDer().serialize(account).toString();

		// safeEval parses the text as JSON and throws on anything else; the overlay type is taken
		// from the variable it is assigned to.
		JsSharedMailbox jsMailbox = JsonUtils.safeEval(mailboxJson);
		JsUserAccountInfo jsAccount = JsonUtils.safeEval(accountJson);
		show("SharedMailbox JSON: " + mailboxJson);
		show("UserAccountInfo JSON: " + accountJson);
		show("JsSharedMailbox: login " + jsMailbox.getLogin() + ", loginCaps " + jsMailbox.getLoginCaps()
				+ ", mailboxCopyGuid " + jsMailbox.getMailboxCopyGuid());
		show("JsUserAccountInfo: login " + jsAccount.getLogin() + ", externalSystemId "
				+ jsAccount.getExternalSystemId());
		show("JsUserProperties.create(OTP_REQUIRED).value(): "
				+ JsUserProperties.create(UserProperties.OTP_REQUIRED).value());
		// This input is an array, not an object; the tests expect every serializer to deserialize
		// an empty array to null.
		show("SharedMailbox deserialized from [\"support\"]: "
				+ new SharedMailboxGwtSerDer().deserialize(JSONParser.parseStrict("[\"support\"]")));
	}

	/**
	 * setInnerText inserts the line as text, so the JSON's quotes and brackets show as written
	 * instead of being read as markup.
	 */
	private static void show(String line) {
		PreElement pre = Document.get().createPreElement();
		pre.setInnerText(line);
		Document.get().getBody().appendChild(pre);
	}
}
