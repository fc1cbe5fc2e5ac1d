/*
 * Tests the converter end to end and the single output line: main turns a Notes text export into a
 * header plus one tab-separated line per entry, and missing fields print as null.
 */
package com.lanrotix.notes.converter;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NotesCalConTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void writesHeaderThenOneLinePerEntryInInputOrder() throws Exception {
		File input = tmp.newFile("calendar.txt");
		// There are two entries, each closed by a form feed. Only the first has a chair with a CN=
		// prefix, time zones and a description after the underscore separator.
		Files.writeString(input.toPath(), "Chair:  CN=Anna Berg\n"
				+ "StartDateTime:  12.01.2026 09:00:00 CET\n"
				+ "EndDateTime:  12.01.2026 10:30:00 CET\n"
				+ "Subject:  Planung\n" + "Location:  Raum 2\n"
				+ "__________________\n\n" + "Agenda\n" + "\f\n"
				+ "StartDateTime:  15.01.2026 14:00:00\n"
				+ "EndDateTime:  15.01.2026 14:15:00\n" + "Subject:  Kurz\n"
				+ "\f\n");

		NotesCalCon.main(new String[] { input.getPath() });

		// main writes foo.out in the working directory, not in the temporary folder.
		List<String> lines = Files.readAllLines(Path.of("foo.out"));
		// CN= and CET are dropped, and date and time become separate columns.
		assertEquals(List.of(CalendarEntry.OUT_TAB_HEADER,
				"Planung\t12.01.2026\t09:00:00\t12.01.2026\t10:30:00\tAnna Berg\t\"Agenda\"\tRaum 2",
				"Kurz\t15.01.2026\t14:00:00\t15.01.2026\t14:15:00\tnull\t\"null\"\tnull"),
				lines);
	}

	@Test
	public void outputReplacesQuotesInDescriptionAndWritesNullForMissingFields() {
		CalendarEntry e = new CalendarEntry();
		e.setSubject("S");
		e.setStartDateTime("01.02.2026 08:30:00");
		e.setEndDateTime("01.02.2026 09:00:00");
		// Each double quote becomes a space, giving ein, two spaces, Zitat, one space, inside the
		// added quotes.
		e.setDesc("ein \"Zitat\"");
		assertEquals("S\t01.02.2026\t08:30:00\t01.02.2026\t09:00:00\tnull\t\"ein  Zitat \"\tnull",
				e.getOUT_CSV_String());
	}
}
