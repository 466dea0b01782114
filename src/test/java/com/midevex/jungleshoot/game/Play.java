package com.midevex.jungleshoot.game;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: builds GameActivity under Robolectric with the catalog stand-in running, then plays
 * the moves in the file named by -Dmoves (offline with -Donline=false), printing the screen after
 * each.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	@Test
	public void play() throws Exception {
		final GameDriver game = GameDriver.launch(!"false".equals(System.getProperty("online")));
		System.out.print(game.screen());
		for (final String line : Files.readAllLines(Paths.get(System.getProperty("moves")))) {
			if (!line.isBlank() && !line.startsWith("#")) {
				System.out.println("> " + line.trim());
				game.play(line);
				System.out.print(game.screen());
			}
		}
	}
}
