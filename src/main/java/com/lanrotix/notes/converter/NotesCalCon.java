package com.lanrotix.notes.converter;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class NotesCalCon {

	/**
	 * args[0] names the input file. Output always goes to foo.out in the working directory.
	 */
	public static void main(String[] args) throws IOException {
		PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(
				"foo.out")));

		// get the calendar file from which entries shall be extracted
		NotesCalendar nc = 	new NotesCalendar(args[0]);

		out.println(CalendarEntry.OUT_TAB_HEADER);
		// One tab-separated line per entry, in input order, after the header.
		for (int i = 0; i < nc.getNotesEntries().size(); i++) {
			CalendarEntry e = nc.getNotesEntries().get(i);
			out.println(e.getOUT_CSV_String());
		}
		// Close the output stream
		out.close();

	}

}
