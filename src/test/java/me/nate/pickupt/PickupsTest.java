/*
 * Drives the plug-in through the example host with typed lines and checks the pickup menu, the
 * saving of each player's disabled types to config.yml, and the cancelling of pickups. Each test
 * runs on a fresh temporary folder: load clears Main's shared collections, loads the plug-in,
 * joins Steve and opens his menu, so every test starts on page one of Steve's view. act reports
 * whether the fired event ended cancelled. slot renders a menu slot as the ItemStack text (type,
 * quoted name, lore and "glowing"), or as "null" for an empty slot.
 */
package me.nate.pickupt;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

import host.Host;

public class PickupsTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();
	Main plugin;
	Player steve;

	@Before
	public void load() throws Exception {
		// These collections are static and outlive each plug-in instance, so clearing them stops
		// one test's toggles from leaking into the next.
		Main.disabled.clear();
		Main.showDisabled.clear();
		Main.search.clear();
		Main.isinsearch.clear();
		plugin = (Main) Host.load(dir.getRoot());
		act("join Steve");
		steve = Bukkit.online.get("Steve");
		act("Steve /pickups");
	}

	boolean act(String line) {
		Event event = Host.act(line);
		// Lines that fire no event, such as ticks and commands, count as not cancelled.
		return event != null && event.isCancelled();
	}

	String slot(int slot) {
		// String.valueOf turns an empty slot into "null", which several tests compare against.
		return String.valueOf(steve.view.getItem(slot));
	}

	@Test
	public void disableSavesEveryListAndEnableRestores() throws Exception {
		act("join Alex");
		act("Steve click 0");
		plugin.onDisable();
		String yml = new String(Files.readAllBytes(new File(dir.getRoot(), "plugins/Pickups/config.yml").toPath()));
		// Steve's list holds ARROW after his click on slot 0. Alex joined but toggled nothing, and
		// he must still be written, with an empty list.
		assertTrue(yml.contains(steve.getUniqueId() + ":\n  - ARROW") && yml.contains(Bukkit.online.get("Alex").getUniqueId() + ": []"));
		// Clearing before the reload proves that the list comes back from the file and not from
		// memory.
		Main.disabled.clear();
		Host.load(dir.getRoot());
		assertEquals(Arrays.asList(Material.ARROW), Main.disabled.get(steve.getUniqueId()));
	}

	@Test
	public void playersOnlineAtEnableGetState() {
		Main.disabled.clear();
		// Steve is still online but has no state, so slot 0 reading Enabled shows that enabling
		// covers players who joined earlier.
		plugin.onEnable();
		act("Steve /pickups");
		assertTrue(slot(0).contains("Enabled"));
	}

	@Test
	public void pickupsOpensPageOneForPlayersOnly() {
		// A sender that is not a Player gets false.
		assertFalse(plugin.onCommand(new CommandSender() {}, null, "pickups", new String[0]));
		assertTrue(steve.view.getTitle().endsWith("Toggle Item Pickup") && slot(0).contains("Enabled") && slot(44).contains("Enabled"));
		// The bottom row holds the buttons the later tests click: 46 starts a search, 49 closes
		// the menu, 52 filters.
		assertTrue(slot(46).startsWith("OAK_SIGN") && slot(49).startsWith("BARRIER") && slot(52).startsWith("ANVIL"));
	}

	@Test
	public void clickTogglesAndKeepsPage() {
		// Clicking 50 first turns to page two, so the toggle at slot 0 must leave Steve on page
		// two, where 48 shows the back arrow.
		act("Steve click 50");
		act("Steve click 0");
		assertTrue(slot(0).contains("Disabled") && slot(0).endsWith("glowing") && slot(48).startsWith("ARROW"));
		act("Steve click 0");
		assertTrue(slot(0).contains("Enabled") && !slot(0).endsWith("glowing"));
	}

	@Test
	public void pickupOfDisabledTypeByPlayerIsCancelled() {
		act("Steve click 0");
		assertTrue(act("Steve pickup ARROW"));
		assertFalse(act("Steve pickup STONE"));
		Item arrow = new Item(new ItemStack(Material.ARROW));
		assertFalse(Bukkit.getPluginManager().callEvent(new EntityPickupItemEvent(new Entity(steve.getUniqueId()), arrow)).isCancelled());
	}

	@Test
	public void arrowsTurnPagesAndPanesDoNothing() {
		Inventory first = steve.view;
		// On page one, slot 48 is a pane, so this click must change nothing. The second click on
		// 50 must not open a new inventory.
		act("Steve click 48");
		act("Steve click 50");
		Inventory second = steve.view;
		act("Steve click 50");
		assertTrue(first != second && second == steve.view && slot(48).startsWith("ARROW"));
		act("Steve click 48");
		assertEquals(first.getItem(0).toString(), slot(0));
	}

	@Test
	public void closeAndFilterButtons() {
		act("Steve click 0");
		act("Steve click 52");
		// With the filter on, only the disabled ARROW stays, so slot 1 empties and the button
		// becomes a command block.
		assertTrue(slot(0).contains("Disabled") && slot(1).equals("null") && slot(52).startsWith("COMMAND_BLOCK"));
		act("Steve click 52");
		assertTrue(slot(1).contains("Enabled"));
		act("Steve click 49");
		assertNull(steve.view);
	}

	@Test
	public void searchByChat() {
		act("join Alex");
		act("Steve click 0");
		act("Steve click 46");
		// One tick lets the scheduled prompt reach Steve, and it must mention cancel. Alex must
		// see nothing.
		act("tick 1");
		assertTrue(steve.seen.get(steve.seen.size() - 1).contains("cancel") && Bukkit.online.get("Alex").seen.isEmpty());
		// The search text is swallowed: the chat event is cancelled and Alex sees none of it.
		assertTrue(act("Steve chat oak") && Bukkit.online.get("Alex").seen.isEmpty());
		for (int slot = 0; slot < 45; slot++)
			assertTrue(slot(slot).equals("null") || slot(slot).contains("OAK"));
		act("Steve click 0");
		act("Steve click 52");
		// Search and filter combine, so of the oak matches only the OAK_SIGN just disabled
		// remains.
		assertTrue(slot(0).startsWith("OAK_SIGN") && slot(1).equals("null"));
		act("Steve click 46");
		// Clicking 46 during a search clears it while the filter stays on, so both disabled types
		// show, in Material order.
		assertTrue(slot(0).startsWith("ARROW") && slot(1).startsWith("OAK_SIGN"));
		act("Steve click 46");
		// A third click starts a new search, which "cancel" ends; after that, chat passes through
		// again.
		assertTrue(act("Steve chat cancel"));
		assertFalse(act("Steve chat hi"));
	}

	@Test
	public void clicksElsewhereAreLeftAlone() {
		// Slot 60 lies beyond the menu, so the plug-in must leave the click alone, as it must for
		// a chest it did not open.
		assertFalse(act("Steve click 60"));
		Inventory chest = new Inventory(9, "Chest");
		chest.setItem(0, new ItemStack(Material.STONE));
		assertFalse(Bukkit.getPluginManager().callEvent(new InventoryClickEvent(steve, chest, 0)).isCancelled());
	}

	@Test
	public void pageBounds() {
		// With 46 items, page one holds 45, page two holds the one left over and page three holds
		// none.
		List<ItemStack> items = new ArrayList<>(Collections.nCopies(46, new ItemStack(Material.STONE)));
		// Page 0 is never valid. 45 items fill exactly one page, so page 2 starts at (2-1)*45 =
		// 45, which is not below 45.
		assertFalse(PageUtil.isPageValid(items, 0, 45) || PageUtil.isPageValid(items.subList(1, 46), 2, 45));
		assertEquals(45, PageUtil.getPageItems(items, 1, 45).size());
		assertEquals(1, PageUtil.getPageItems(items, 2, 45).size());
		assertTrue(PageUtil.getPageItems(items, 3, 45).isEmpty());
	}
}
