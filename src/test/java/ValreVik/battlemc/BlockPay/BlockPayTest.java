/*
 * Drives the plugin through the stub Server's text lines and checks the block maps, the saved
 * files and the economy balances. Each test deletes both files and captures standard output so it
 * can search for player messages. It then starts a server with a lever at 1 64 2 and stone at 3 64
 * 2. A second restart within a test makes the plugin reload the maps from the files.
 */
package ValreVik.battlemc.BlockPay;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.Server;
import org.bukkit.event.Event;
import org.junit.*;

public class BlockPayTest {
	
	Server server;
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	
	@Before
	public void start() throws Exception {
		BlockPay.conffile.delete();
		BlockPay.playerfile.delete();
		System.setOut(new PrintStream(out));
		restart();
	}
	
	void restart() throws Exception {
		server = new Server();
		server.start();
		run("set 1 64 2 LEVER", "set 3 64 2 STONE");
	}
	
	boolean run(String... lines){
		Event event = null;
		for(String line : lines)event = server.run(line);
		// A set, give, grant or slash line gives no event, so a run that ends with one of them
		// returns false.
		return event != null && event.isCancelled();
	}
	
	@Test
	public void startCreatesFiles(){
		assertTrue(BlockPay.conffile.exists() && BlockPay.playerfile.exists());
	}
	
	@Test
	public void selectAndPrice(){
		run("Alice grant blockpay.make", "Alice right 1 64 2 BLAZE_ROD", "Alice /bpay 10");
		assertTrue(BPconfig.players.containsValue("Alice") && BPconfig.switches.containsValue("10.0"));
	}
	
	@Test
	public void useWithEnoughPaysOwner(){
		selectAndPrice();
		// The left click moves no money, and the right click moves Bob's 10 to Alice without
		// cancelling the event.
		assertFalse(run("Bob give 10", "Bob left 1 64 2", "Bob right 1 64 2"));
		assertEquals("{Alice=10.0, Bob=0.0}", server.economy.balances.toString());
	}
	
	@Test
	public void onlyOwnerBreaksIgnoringCase() throws Exception {
		selectAndPrice();
		assertTrue(run("Bob break 1 64 2"));
		assertFalse(run("alice break 1 64 2"));
		restart();
		assertTrue(BPconfig.players.isEmpty() && BPconfig.switches.isEmpty());
	}
	
	@Test
	public void restartLoadsFromFilesAndCharges() throws Exception {
		selectAndPrice();
		restart();
		run("Bob give 25", "Bob right 1 64 2");
		// Bob keeps 25 - 10 = 15, so the price was read back from the file after the restart.
		assertEquals("{Alice=10.0, Bob=15.0}", server.economy.balances.toString());
	}
	
	@Test
	public void selectionNeedsRightClickRodSwitchAndPermission(){
		run("Bob right 1 64 2 BLAZE_ROD");
		assertTrue(out.toString().contains("No permission to make one"));
		run("Bob grant blockpay.make", "Bob left 1 64 2 BLAZE_ROD", "Bob right 1 64 2", "Bob right 3 64 2 BLAZE_ROD", "Bob /bpay 10");
		// The left click, the click without a rod and the click on stone all select nothing, so
		// /bpay stores nothing.
		assertTrue(BPconfig.players.isEmpty());
		run("set 3 64 2 STONE_BUTTON", "Bob right 3 64 2 BLAZE_ROD", "Bob /bpay 10");
		assertTrue(BPconfig.players.containsValue("Bob"));
	}
	
	@Test
	public void bpayWithoutSelectionOrNumberStoresNothing(){
		run("console /bpay 10", "Alice grant blockpay.make", "Alice /bpay 10", "Alice right 1 64 2 BLAZE_ROD", "Alice /bpay ten");
		assertTrue(BPconfig.switches.isEmpty());
	}
	
	@Test
	public void shortfallOrNoEconomyCancelsAndMovesNothing(){
		selectAndPrice();
		assertTrue(run("Bob give 5", "Bob right 1 64 2"));
		assertTrue(out.toString().contains("You didn't have enough"));
		BlockPay.money = null;
		assertTrue(run("Bob give 20", "Bob right 1 64 2"));
		// Neither the shortfall click nor the no-economy click moves money, so Bob holds 5 + 20 =
		// 25 and Alice never appears.
		assertEquals("{Bob=25.0}", server.economy.balances.toString());
	}
}
