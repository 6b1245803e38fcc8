// Stand-in for the service's emergency alert (EAM) session: the answer to eamSessionRegister, the
// monitoring request that the app's alert model (EamModelImpl) opens once a screen listens for alerts.
// An "eamDisplayEvent" item of data.json is the alert of the account it names ("username"): the
// register of a connection signed in to that account is answered with the alert (its text, and media
// fields if it has them), at once or, when the item has a "delay", that many seconds after the register;
// any other register is taken with success.
package mindservice;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
final class Eam {
	private Eam() {
	}

	static Object register(Map<String, Object> data, Service.Connection conn) {
		Object alerts = data.get("eamDisplayEvent");
		if (conn.account != null && alerts instanceof List) {
			for (Object a : (List<Object>) alerts) {
				Map<String, Object> alert = new LinkedHashMap<>((Map<String, Object>) a);
				Object delay = alert.remove("delay");
				if (String.valueOf(alert.remove("username")).equalsIgnoreCase(String.valueOf(conn.account.get("username")))) {
					return delay instanceof Number ? java.util.concurrent.CompletableFuture.supplyAsync(() -> alert,
							java.util.concurrent.CompletableFuture.delayedExecutor(((Number) delay).longValue(), java.util.concurrent.TimeUnit.SECONDS)) : alert;
				}
			}
		}
		return Service.struct("success");
	}
}
