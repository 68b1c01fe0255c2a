/*
 * Runs the plugin end to end: each test starts from an empty plugins folder, enables the plugin
 * from the class loader, joins three players, then types console lines ("money add", "as NAME …",
 * "kill", "break", "sign", "click") and checks the printed replies. The output buffer is shared by
 * startServer, run and balance, and run clears it first, so each call returns only its own lines.
 * Balances are read back through the console /money reply, so every check also goes through the
 * plugin's number formatting.
 */
package me.teldeno.battleconomy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

/**
 * Starts the plugin from the test class path through the stand-in server's loading code, and types
 * console lines as a server admin would. Runs in target/server, where plugins/BattleConomy is
 * made anew for each test.
 */
class BattleConomyTest {
	/**
	 * Every line the server prints lands here; because run resets it, it only ever holds the
	 * replies of the latest run call.
	 */
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	/**
	 * startServer replaces it, so a restart test talks to a new server that must load what the
	 * previous one saved.
	 */
	private StandInServer server;

	@BeforeEach
	void start() throws IOException {
		// Removes the plugin folder so no balance, job or config from an earlier test carries
		// over; reverse order deletes children before their folders, since File.delete fails on a
		// folder that is not empty.
		if (new File("plugins").exists()) {
			try (Stream<Path> files = Files.walk(Path.of("plugins"))) {
				files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		}
		startServer();
		// Words after a name are that player's permissions: Admin gets the listed ones, while
		// Steve and Alex get none, which the refusal tests rely on.
		run("join Steve", "join Alex", "join Admin battleconomy.seemoney BattleConomy.multiply BattleConomy.divide "
				+ "BattleConomy.reset BattleConomy.zinsen BattleConomy.get BattleConomy.shop");
	}

	private void startServer() throws IOException {
		// UTF-8 on both sides keeps § and umlauts intact when run decodes the buffer; autoflush
		// makes each message visible at once.
		server = new StandInServer(new PrintStream(output, true, StandardCharsets.UTF_8));
		server.enable(getClass().getClassLoader());
	}

	/** Handles the lines and returns what the server printed. */
	private String run(String... lines) {
		output.reset();
		for (String line : lines) {
			server.handle(line);
		}
		return output.toString(StandardCharsets.UTF_8);
	}

	/** The balance as the console's /money NAME shows it. */
	private String balance(String name) {
		String reply = run("money " + name);
		// Cuts out the number between the first "§a" and " BattleCoins": "Steve hat §a4.00
		// BattleCoins" gives "4.00", the +2 skipping the two characters of "§a". A reply without "
		// BattleCoins" makes substring throw.
		return reply.substring(reply.indexOf("§a") + 2, reply.indexOf(" BattleCoins"));
	}

	// Start and config.yml

	@Test
	void startWritesConfigDefaultsAndCreatesDataFiles() throws IOException {
		// Both data files must exist right after enable, before any money has changed.
		assertTrue(new File("plugins/BattleConomy/Money.yml").isFile());
		assertTrue(new File("plugins/BattleConomy/Jobs.yml").isFile());
		String config = Files.readString(Path.of("plugins/BattleConomy/config.yml"));
		assertTrue(config.contains("Name: BattleCoins"));
		assertTrue(config.contains("JoinPrice: 10"));
	}

	@Test
	void restartKeepsBalancesAndReadsEditedConfig() throws IOException {
		run("money add Steve 10");
		Path config = Path.of("plugins/BattleConomy/config.yml");
		// Turns the zombie reward from 0.1 into 2 by plain text replacement, which depends on the
		// two-space indent the saved config uses.
		Files.writeString(config, Files.readString(config).replace("  Zombie: 0.1", "  Zombie: 2"));
		// The plugins folder is not cleared here, so the new server reads the edited config and
		// the saved Money.yml.
		startServer();
		// The new server has no players, so Steve must join again before he can kill.
		run("join Steve", "kill Steve Zombie");
		// The kept 10 plus 2 for the zombie gives 12.00.
		assertEquals("12.00", balance("Steve"));
	}

	// /money

	@Test
	void playerSeesOwnBalanceUnderEachLabel() {
		run("money add Steve 10");
		for (String label : new String[] { "money", "geld", "guthaben" }) {
			// A reply to a player is printed with the player's name in brackets in front.
			assertEquals("[Steve] §7Du hast §a10.00 BattleCoins §7auf deinem Konto.\n", run("as Steve " + label));
		}
	}

	@Test
	void helpForPlayerAndConsole() {
		assertTrue(run("as Steve money help").contains("§2/money risk (money)"));
		// A bare /money from the console prints the help, which lists reset but not risk.
		String console = run("money");
		assertTrue(console.contains("§2/money reset (player)"));
		assertFalse(console.contains("risk"));
	}

	@Test
	void otherBalanceNeedsSeeMoney() {
		run("money add Steve 4");
		assertTrue(run("as Admin money Steve").contains("Steve hat §a4.00 BattleCoins"));
		assertTrue(run("as Admin money Nobody").contains("§4Fehler: Spieler nicht gefunden!"));
		// Steve holds no permissions, so he cannot see another balance.
		assertTrue(run("as Steve money Alex").contains("§4Keine Permission: Economy.seeMoney"));
	}

	@Test
	void changeBalances() {
		// 10 times 3 gives 30.00; then 30 divided by 4 gives 7.50, minus 0.5 gives 7.00, and set
		// replaces it with 2.00.
		run("money add Steve 10", "as Admin money multiply Steve 3");
		assertEquals("30.00", balance("Steve"));
		run("as Admin money divide Steve 4");
		assertEquals("7.50", balance("Steve"));
		run("money substract Steve 0.5");
		assertEquals("7.00", balance("Steve"));
		run("money set Steve 2");
		assertEquals("2.00", balance("Steve"));
	}

	@Test
	void changeBalanceRefusals() {
		assertTrue(run("as Admin money multiply Steve zwei").contains("§4Nenne bitte eine Zahl!"));
		assertTrue(run("money add Nobody 1").contains("§4Fehler: Spieler nicht gefunden!"));
		assertTrue(run("as Steve money add Steve 10").contains("§4Keine Permission: BattleConomy.add"));
		assertEquals("0.00", balance("Steve"));
		// Boss holds only the wildcard battleconomy.*, so the add passes only if that wildcard
		// covers BattleConomy.add.
		run("join Boss battleconomy.*", "as Boss money add Steve 10");
		assertEquals("10.00", balance("Steve"));
	}

	@Test
	void resetByConsoleAndPlayer() {
		run("money add Steve 10", "money add Alex 5");
		// Without an amount the usage line is printed and the balance stays at 10.00.
		assertTrue(run("money add Steve").contains("/money [help|"));
		assertEquals("10.00", balance("Steve"));
		run("money reset Steve", "as Admin money reset Alex");
		assertEquals("0.00", balance("Steve"));
		assertEquals("0.00", balance("Alex"));
		assertTrue(run("as Steve money reset Alex").contains("§4Keine Permission: BattleConomy.reset"));
	}

	@Test
	void zinsenRaisesEveryOnlineBalanceByPercent() {
		run("money add Steve 100", "money add Alex 20");
		// 5 percent turns 100 into 105.00 and 20 into 21.00.
		assertTrue(run("as Admin money zinsen 5").contains("um§a 5 §7Prozent erhöht"));
		assertEquals("105.00", balance("Steve"));
		assertEquals("21.00", balance("Alex"));
		assertTrue(run("as Steve money zinsen 5").contains("§4Keine Permission: BattleConomy.zinsen"));
	}

	@Test
	void riskTakesTheStakeOrPaysFiveTimesIt() {
		run("money add Steve 10");
		String reply = run("as Steve money risk 2");
		// The outcome is random, so both replies are accepted, but the balance must match the one
		// shown: a win gives 10 − 2 + 5 × 2 = 18.00, a loss 10 − 2 = 8.00.
		assertTrue(reply.contains("Glückwunsch") || reply.contains("§4Leider verloren"));
		assertEquals(reply.contains("Glückwunsch") ? "18.00" : "8.00", balance("Steve"));
	}

	@Test
	void riskRefusesStakeAboveBalanceOrNegative() {
		run("money add Steve 1");
		// A stake of 2 exceeds the balance of 1; neither refusal touches the balance.
		assertTrue(run("as Steve money risk 2").contains("§4Du hast nicht genug Geld"));
		assertTrue(run("as Steve money risk -1").contains("§4Nenne bitte eine positive Zahl!"));
		assertEquals("1.00", balance("Steve"));
	}

	@Test
	void sendMovesMoneyUpToTheWholeBalance() {
		run("money add Steve 10");
		assertTrue(run("as Steve money send Alex 3").contains("§7Du hast §cAlex §a3 BattleCoins §7gesendet"));
		// After sending 3, the remaining 7 is the whole balance and still goes through, leaving
		// 0.00.
		run("as Steve money send Alex 7");
		assertEquals("0.00", balance("Steve"));
		assertEquals("10.00", balance("Alex"));
	}

	@Test
	void sendRefusals() {
		run("money add Steve 10");
		assertTrue(run("as Steve money send Steve 3").contains("§4Du kannst dir nicht Selber Geld senden."));
		// 11 is one more than Steve's 10.
		assertTrue(run("as Steve money send Alex 11").contains("§4Du hast zu wenig Geld"));
		assertTrue(run("as Steve money send Alex -1").contains("§4Du kannst kein negatives Geld senden"));
		assertTrue(run("as Steve money send Nobody 1").contains("§4Fehler: Spieler nicht gefunden!"));
		assertEquals("10.00", balance("Steve"));
		assertEquals("0.00", balance("Alex"));
	}

	// /jobs

	@Test
	void jobsHelpListAndPrices() {
		assertTrue(run("as Steve jobs").contains("§eAdmin Command: /jobs get (player)"));
		assertEquals("[Steve] Avaible Jobs: Miner, Digger, Killer\n", run("as Steve jobs list"));
		String prices = run("as Steve jobs prices");
		assertTrue(prices.contains("§eMiner = 10.0 Battlecoins"));
		assertTrue(prices.contains("§eDigger = 8.0 Battlecoins"));
		assertTrue(prices.contains("§eKiller = 5.0 Battlecoins"));
	}

	@Test
	void joinCostsThePriceAndWorksWithExactlyEnough() {
		run("money add Steve 10");
		// Miner costs 10 and Steve has exactly 10, which is enough and leaves 0.00.
		assertTrue(run("as Steve jobs join Miner").contains("Du bist dem Job §cMiner §2Beigetreten."));
		assertEquals("0.00", balance("Steve"));
		// The job is shown in lower case even though it was joined as "Miner".
		assertTrue(run("as Steve jobs job").contains("in dem Job §aminer"));
	}

	@Test
	void joinRefusals() {
		run("money add Steve 20");
		assertTrue(run("as Alex jobs join killer").contains("§4Du hast zu wenig Geld."));
		assertTrue(run("as Steve jobs join fisher").contains("Avaible Jobs"));
		// Digger costs 8, so 20 becomes 12, and the refused second join takes nothing more.
		run("as Steve jobs join digger");
		assertTrue(run("as Steve jobs join killer").contains("§4Du hast bereits einen Job"));
		assertEquals("12.00", balance("Steve"));
		assertTrue(run("as Alex jobs job").contains("in dem Job §akeinem Job"));
	}

	@Test
	void leaveEndsTheJob() {
		// 13 minus 8 for digger leaves 5, exactly the killer price, so the join after leave goes
		// through.
		run("money add Steve 13", "as Steve jobs join digger");
		assertTrue(run("as Steve jobs leave").contains("§7Du hast deinen Job §cVerlassen"));
		assertTrue(run("as Steve jobs job").contains("in dem Job §akeinem Job"));
		assertTrue(run("as Steve jobs join killer").contains("Beigetreten"));
	}

	@Test
	void getShowsAnotherPlayersJob() {
		run("money add Steve 10", "as Steve jobs join miner");
		assertTrue(run("as Admin jobs get Steve").contains("§4Steve §7ist derzeit in dem Job §4miner"));
		assertTrue(run("as Admin jobs get Nobody").contains("§4Dieser Spieler ist Offline"));
		assertTrue(run("as Alex jobs get Steve").contains("§4Keine Permisson: BattleConomy.get"));
	}

	// Money from kills and blocks

	@Test
	void mobKillsPayByType() {
		run("kill Steve Zombie");
		assertEquals("0.10", balance("Steve"));
		// A cave spider, a pigman and a magma cube pay their own value, not the spider's, zombie's or slime's too.
		run("kill Steve CaveSpider", "kill Steve PigZombie", "kill Steve MagmaCube");
		// 0.10 plus the three values gives 1.60.
		assertEquals("1.60", balance("Steve"));
		run("kill Steve Wolf");
		// A wolf kill takes 0.20 away, so a mob's value can lower the balance.
		assertEquals("1.40", balance("Steve"));
	}

	@Test
	void killerJobPaysForPlayerKills() {
		// Alex pays all 5 to join killer, then earns 0.50 for killing Steve, while Steve, without
		// a job, earns nothing for killing Alex.
		run("money add Alex 5", "as Alex jobs join killer", "kill Alex Steve", "kill Steve Alex");
		assertEquals("0.50", balance("Alex"));
		assertEquals("0.00", balance("Steve"));
	}

	@Test
	void minerAndDiggerArePaidForTheirBlocksOnly() {
		run("money add Steve 10", "money add Alex 8", "as Steve jobs join miner", "as Alex jobs join digger");
		// Each job pays for its own block only: diamond ore 5.00 to the miner, sand 0.20 to the
		// digger, after both spent their whole balance on joining.
		run("break Steve DIAMOND_ORE", "break Steve SAND", "break Alex SAND", "break Alex DIAMOND_ORE");
		assertEquals("5.00", balance("Steve"));
		assertEquals("0.20", balance("Alex"));
		// Once Steve leaves, diamond ore pays nothing.
		run("as Steve jobs leave", "break Steve DIAMOND_ORE");
		assertEquals("5.00", balance("Steve"));
	}

	// Sign shops

	@Test
	void shopSellsByIdAndByName() {
		run("money add Steve 10");
		// "sign" places a sign whose lines are split at "|": the [Shop] tag, the item, the amount
		// and the price; "click" buys from it, 10 − 5 leaving 5.
		String reply = run("sign Admin 1 64 1 [Shop]|276|1|5", "click Steve 1 64 1");
		assertTrue(reply.contains("§7Du hast §c1 §7mal das Item §c276 §7gekauft."));
		assertTrue(reply.contains("inventory: [276:0 x1]"));
		run("sign Admin 2 64 1 [Shop]|stein|2|1", "sign Admin 3 64 1 [Shop]|RoteWolle|3|1",
				"sign Admin 4 64 1 [Shop]|DiaSet|1|1", "sign Admin 5 64 1 [Shop]|opapple|1|1");
		// Four purchases at 1 each bring 5 down to 1.00; the set gives five stacks at once.
		reply = run("click Steve 2 64 1", "click Steve 3 64 1", "click Steve 4 64 1", "click Steve 5 64 1");
		assertTrue(reply.contains("inventory: [276:0 x1, 1:0 x2, 35:14 x3, 276:0 x1, 310:0 x1, 311:0 x1, "
				+ "312:0 x1, 313:0 x1, 322:1 x1]"));
		assertEquals("1.00", balance("Steve"));
		// With a price of 0 the items are handed out without touching the balance.
		run("sign Admin 6 64 1 [Shop]|Dispenser|1|0", "sign Admin 7 64 1 [Shop]|Furnace|1|0");
		assertTrue(run("click Steve 6 64 1", "click Steve 7 64 1").contains("322:1 x1, 23:0 x1, 62:0 x1]"));
	}

	@Test
	void shopRefusesUnknownNameAndTooLittleMoney() {
		run("money add Steve 3", "sign Admin 1 64 1 [Shop]|nichts|1|1", "sign Admin 2 64 1 [Shop]|1|1|5",
				"sign Admin 3 64 1 [Shop]|99999|1|1");
		assertTrue(run("click Steve 1 64 1").contains("§4Dieses Item existiert nicht."));
		// 99999 lies outside the item table, so it is refused like an unknown name.
		assertTrue(run("click Steve 3 64 1").contains("§4Dieses Item existiert nicht."));
		assertEquals("3.00", balance("Steve"));
		assertTrue(run("click Steve 2 64 1").contains("§4Du hast zu wenig Geld."));
		// A repeated failed purchase still hands out no item.
		assertFalse(run("click Steve 2 64 1").contains("inventory"));
	}

	@Test
	void shopSignNeedsPermission() {
		run("money add Steve 3");
		assertTrue(run("sign Steve 1 64 1 [Shop]|1|1|1").contains("§4Keine Permission: BattleConomy.Shop"));
		// Without the permission the sign is not made a shop, so clicking it prints nothing and
		// costs nothing.
		assertEquals("", run("click Steve 1 64 1"));
		assertEquals("3.00", balance("Steve"));
	}
}
