package com.lanrotix.notes.converter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Reads a text calendar export line by line. Fields are recognised by exact, case-sensitive
 * prefix, and a line holding only a form feed ends each entry.
 */
public class NotesCalendar {

	private static String ownerSearch = "Chair:  CN=";
	private static String startDateTimeSearch = "StartDateTime:  ";
	private static String endDateTimeSearch = "EndDateTime:  ";
	private static String subjectSearch = "Subject:  ";
	private static String locationSearch = "Location:  ";
	private static String descSearch = "__________________";

	private ArrayList<CalendarEntry> notesEntries = new ArrayList<CalendarEntry>();

	public NotesCalendar(String inputFileName) {
		// Read errors are printed, not rethrown, so the list keeps whatever entries were stored
		// before the failure.
		try {
			// Fields missing from an entry stay null. A repeated prefix overwrites the earlier
			// value.
			CalendarEntry entry = new CalendarEntry();
			// create a file from the input filename
			File inputFile = new File(inputFileName);
			FileReader fr = new FileReader(inputFile);
			BufferedReader br = new BufferedReader(fr);
			String line = br.readLine();
			// while there are lines to process
			while (line != null) {

				// get owner substring
				if (line.startsWith(ownerSearch)) {
					entry.setOwner(line.substring(ownerSearch.length()));
				}

				// get start date and time substring
				if (line.startsWith(startDateTimeSearch)) {
					entry.setStartDateTime(line.substring(startDateTimeSearch
							.length()));
				}
				// get end date and time substring
				if (line.startsWith(endDateTimeSearch)) {
					entry.setEndDateTime(line.substring(endDateTimeSearch
							.length()));
				}
				// get subject substring
				if (line.startsWith(subjectSearch)) {
					entry.setSubject(line.substring(subjectSearch.length()));
				}
				// get location substring
				if (line.startsWith(locationSearch)) {
					entry.setLocation(line.substring(locationSearch.length()));
				}
				// get description substring
				if (line.startsWith(descSearch)) {
					// Skips the line after the separator. The description starts on the second
					// line.
					line = br.readLine();
					line = br.readLine();
					// A form-feed line must follow every description.
					while (!line.equals("\f")) {
						if (entry.getDesc() != null)
							entry.setDesc(entry.getDesc() + "\n" + line);
						else
							entry.setDesc(line);
						line = br.readLine();
					}
				}
				// End of calendar entry detected
				if (line.equals("\f")) {
					notesEntries.add(entry);
					entry = new CalendarEntry();
				}

				line = br.readLine();
			}

			br.close();
		} catch (FileNotFoundException fnfe) {
			// catch file not found and print it
			System.out.println("FileNotFound: " + fnfe);
		} catch (IOException ioe) {
			// catch ioexceptions and print it
			System.out.println("IOException: " + ioe);
		}
	}

	public ArrayList<CalendarEntry> getNotesEntries() {
		return notesEntries;
	}

}
