/*
 * Checks the static island list that AllavikIslandManager.scan builds from a folder, and how the
 * pending island choice falls back when it is blank or no islands exist.
 */
package com.allavik.world.island;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AllavikIslandManagerTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void scanTakesNbtFilesInAnyCaseSortedIgnoringCase() throws Exception {
        temp.newFile("B.nbt");
        temp.newFile("a.NBT");
        temp.newFile("c.png");
        temp.newFolder("d.nbt");

        // Only files ending in .nbt count, whatever their case, so c.png and the folder d.nbt are
        // skipped. Ids keep their file case but sort and look up ignoring case, so a comes before
        // B and "A" finds a. The preview path is id plus .png even though no a.png exists.
        AllavikIslandManager.scan(temp.getRoot());

        List<String> ids = new ArrayList<>();
        for (AllavikIsland island : AllavikIslandManager.getIslands()) {
            ids.add(island.getId());
        }
        assertEquals("[a, B]", ids.toString());
        assertEquals(new File(temp.getRoot(), "a.png"), AllavikIslandManager.getIslandById("A").getPreviewFile());
        assertEquals("B", AllavikIslandManager.getIslandById("b").getId());
        assertNull(AllavikIslandManager.getIslandById("c"));
    }

    @Test
    public void pendingIslandFallsBackToTheFirst() throws Exception {
        temp.newFile("b.nbt");
        temp.newFile("a.nbt");
        AllavikIslandManager.scan(temp.getRoot());

        // A blank id falls back to the first island in sorted order; after clearing, a scan that
        // finds no islands leaves no pending id at all.
        AllavikIslandManager.setPendingIsland(" ");
        assertEquals("a", AllavikIslandManager.getPendingIslandId());
        AllavikIslandManager.setPendingIsland("b");
        assertEquals("b", AllavikIslandManager.getPendingIslandId());

        AllavikIslandManager.clearPendingIsland();
        AllavikIslandManager.scan(temp.newFolder("none"));
        assertNull(AllavikIslandManager.getPendingIslandId());
    }
}
