/*
 * Tests how NotesCalendar splits a text export into entries. Field lines match only on exact,
 * case-sensitive prefixes, and a form feed closes an entry. The text after an underscore separator
 * becomes the description. A missing file is reported on standard output, and no exception reaches
 * the caller.
 */
package com.lanrotix.notes.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NotesCalendarTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Writes the text to a fresh temporary file, so each call parses its own input.
	 */
	private List<CalendarEntry> parse(String text) throws Exception {
		File input = tmp.newFile();
		Files.writeString(input.toPath(), text);
		return new NotesCalendar(input.getPath()).getNotesEntries();
	}

	@Test
	public void prefixesMatchExactlyAndRepeatedPrefixOverwrites() throws Exception {
		// STARTDATETIME, location and a Subject with a single space do not match. The first start
		// time therefore stays, while the second well-formed Subject overwrites the first.
		List<CalendarEntry> entries = parse("StartDateTime:  01.02.2026 08:30:00\n"
				+ "STARTDATETIME:  09.09.2026 09:09:09\n" + "Subject:  Erster\n"
				+ "Subject:  Zweiter\n" + "Subject: Dritter\n" + "location:  Raum\n"
				+ "\f\n");
		assertEquals(1, entries.size());
		CalendarEntry e = entries.get(0);
		assertEquals("01.02.2026 08:30:00", e.getStartDateTime());
		assertEquals("Zweiter", e.getSubject());
		assertNull(e.getLocation());
	}

	@Test
	public void descriptionSkipsLineAfterSeparatorAndRunsToFormFeed() throws Exception {
		// The line right after the separator is dropped. The rest, up to the form feed, is joined
		// with newlines, even a line that looks like a Subject field, so the subject stays Eins.
		List<CalendarEntry> entries = parse("Subject:  Eins\n" + "__________________\n"
				+ "uebersprungen\n" + "Zeile 1\n" + "Subject:  Zeile 2\n" + "\f\n"
				+ "Subject:  Zwei\n" + "\f\n");
		assertEquals(2, entries.size());
		assertEquals("Eins", entries.get(0).getSubject());
		assertEquals("Zeile 1\nSubject:  Zeile 2", entries.get(0).getDesc());
		assertEquals("Zwei", entries.get(1).getSubject());
	}

	@Test
	public void missingFilePrintsFileNotFoundAndLeavesListEmpty() {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// Standard output is captured to check the message and restored in finally, so later tests
		// print normally.
		System.setOut(new PrintStream(printed, true));
		try {
			File missing = new File(tmp.getRoot(), "fehlt.txt");
			assertTrue(new NotesCalendar(missing.getPath()).getNotesEntries().isEmpty());
		} finally {
			System.setOut(stdout);
		}
		// The constructor returns normally, so the only sign of the missing file is this printed
		// prefix.
		assertTrue(printed.toString().startsWith("FileNotFound: "));
	}
}
