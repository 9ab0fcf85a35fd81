package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.multiplayer.InvitationEntity;
import com.google.android.gms.games.multiplayer.ParticipantEntity;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessageReceivedListener;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomEntity;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.internal.PlayGames;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Players on one games service, through GamesClient. Also the example of the games parts, which
 * the app doesn't use: it prints what each player heard.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayGamesTest {
	/**
	 * Both players share one service, so each sees the other's scores, matches and rooms.
	 */
	private final PlayGames service = new PlayGames();
	private final GamesClient ann = new GamesClient(service, "ann", "Ann");
	private final GamesClient bob = new GamesClient(service, "bob", "Bob");
	private final List<String> heard = new ArrayList<String>();

	/**
	 * Answers come only when the main looper runs, so each batch of calls is heard together, in
	 * the order they were made.
	 */
	private void answered() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Copied, then cleared, so each assertion sees only what was heard since the last.
	 */
	private List<String> heard() {
		List<String> all = new ArrayList<String>(heard);
		System.out.println(String.join("\n", all));
		heard.clear();
		return all;
	}

	@Test
	public void scoresPlayersAndSignOut() {
		ann.submitScoreImmediate((code, result) -> heard.add("ann submitted " + code + " best " + result.getBest().getRawScore() + " new " + result.isNewBest()), "tours", 120);
		// Lower than the best of 120 under the same leaderboard, so the best stays 120 and is not
		// new.
		ann.submitScoreImmediate((code, result) -> heard.add("ann submitted " + code + " best " + result.getBest().getRawScore() + " new " + result.isNewBest()), "tours", 100, "matin");
		bob.submitScoreImmediate((code, result) -> heard.add("bob submitted " + code + " best " + result.getBest().getRawScore() + " new " + result.isNewBest()), "tours", 150);
		answered();
		// Rank 2, as Bob's 150 is above Ann's 120.
		ann.loadCurrentPlayerLeaderboardScore((code, score) -> heard.add("ann's score " + score.getRawScore() + " rank " + ((com.google.android.gms.games.leaderboard.d) score).getRank()), "tours");
		// A leaderboard this player never scored on answers a null score.
		bob.loadCurrentPlayerLeaderboardScore((code, score) -> heard.add("no score: " + score), "sprint");
		ann.loadTopScores((code, boards, scores) -> heard.add("top " + scores.get(0).getPlayerId() + " " + scores.get(1).getPlayerId() + " of " + scores.getCount()), "tours");
		ann.loadPlayer((code, players) -> heard.add("player " + players.get(0).getDisplayName()), "bob");
		// An unknown player answers code 6506 with an empty buffer.
		ann.loadPlayer((code, players) -> heard.add("no player: " + code + " " + players.getCount()), "eve");
		ann.signOut(() -> heard.add("ann signed out"));
		answered();
		assertEquals(Arrays.asList("ann submitted 0 best 120 new true", "ann submitted 0 best 120 new false", "bob submitted 0 best 150 new true",
				"ann's score 120 rank 2", "no score: null", "top bob ann of 2", "player Bob", "no player: 6506 0", "ann signed out"), heard());
	}

	@Test
	public void aTurnBasedMatchIsPlayedInTurnThenLeftAndCanceled() {
		// A one-element array, as the callback can't assign a local variable.
		String[] match = new String[1];
		ann.createTurnBasedMatch((code, m) -> {
			match[0] = m.getMatchId();
			heard.add("created " + code + " turn of " + m.getPendingParticipantId());
		}, Collections.singletonList("bob"));
		answered();
		// Bob is not the pending player yet, so his turn is refused with 6502 and the match is
		// unchanged.
		bob.takeTurn((code, m) -> heard.add("bob's turn refused " + code), match[0], new byte[] {9}, "ann");
		ann.takeTurn((code, m) -> heard.add("ann played " + code + " turn of " + m.getPendingParticipantId()), match[0], "a1".getBytes(StandardCharsets.UTF_8), "bob");
		answered();
		bob.getTurnBasedMatch((code, m) -> heard.add("bob reads " + new String(m.getData(), StandardCharsets.UTF_8)), match[0]);
		bob.leaveTurnBasedMatch((code, m) -> heard.add("bob left " + code + ", turn of " + m.getPendingParticipantId()), match[0]);
		// Run in the same batch after Bob leaves; the turn has passed back to Ann by then.
		ann.cancelTurnBasedMatch((code, id) -> heard.add("canceled " + code + " " + id.equals(match[0])), match[0]);
		answered();
		// A canceled match is still listed, with canceled status.
		ann.loadTurnBasedMatches((code, matches) -> heard.add("ann's matches " + matches.getCount() + " canceled " + (matches.get(0).getStatus() == TurnBasedMatch.MATCH_STATUS_CANCELED)));
		answered();
		assertEquals(Arrays.asList("created 0 turn of ann", "bob's turn refused 6502", "ann played 0 turn of bob", "bob reads a1",
				"bob left 0, turn of ann", "canceled 0 true", "ann's matches 1 canceled true"), heard());
	}

	@Test
	public void twoPlayersMeetInARoomTalkAndPart() {
		GamesClient eve = new GamesClient(service, "eve", "Eve");
		String[] room = new String[1];
		// The room id is kept before the event is recorded, for the later calls that need it.
		ann.createRoom(new Heard("ann") {
			@Override
			public void onRoomCreated(int statusCode, Room created) {
				room[0] = created.getRoomId();
				super.onRoomCreated(statusCode, created);
			}
		}, new Heard("ann"), new Heard("ann"), Arrays.asList("bob", "eve"));
		answered();
		bob.loadInvitations((code, invitations) -> heard.add("bob invited to " + invitations.get(0).getInvitationId().equals(room[0])));
		// Eve declines before Bob joins, so Ann hears the decline first.
		eve.declineRoomInvitation(room[0]);
		answered();
		bob.joinRoom(room[0], new Heard("bob"), new Heard("bob"), new Heard("bob"));
		answered();
		// The first reliable message gets token 1.
		ann.sendReliableRealTimeMessage((code, token, to) -> heard.add("ann sent " + code + " #" + token + " to " + to), "bonjour".getBytes(StandardCharsets.UTF_8), room[0], "bob");
		answered();
		bob.leaveRoom(new Heard("bob"), room[0]);
		answered();
		// Only the first 22 events are compared, so later ones may follow without failing the
		// test.
		assertEquals(Arrays.asList("ann created 0 [ann]", "ann invited [bob, eve]", "ann connecting", "bob invited to true", "ann declined [eve]",
				"bob joined 0 [ann, bob]", "ann peer joined [bob]", "ann peers connected [bob]", "ann p2p bob", "bob p2p ann", "bob peers connected [ann]",
				"ann connected to room", "ann room connected 0", "bob connected to room", "bob room connected 0",
				"ann sent 0 #1 to bob", "bob received bonjour from ann",
				"bob left 0 true", "ann peer left [bob]", "ann peers disconnected [bob]", "ann p2p lost bob", "ann disconnected"),
				heard().subList(0, 22));
	}

	@Test
	public void entitiesComeBackWholeFromTheirParcels() {
		PlayerEntity player = new PlayerEntity(1, "ann", "Ann", android.net.Uri.parse("content://icons/ann"), null, 42);
		ParticipantEntity inviter = new ParticipantEntity(2, "p1", "Ann", null, null, 2, "addr", true, player, 7, null);
		ParticipantEntity guest = new ParticipantEntity(2, "p2", "Bob", null, null, 1, null, false, null, 7, null);
		GameEntity game = new GameEntity(2, "app", "Jeu", "Sports", null, "Un jeu", "Dev", null, null, null, true, false, "pkg", 0, 3, 1, false, false);
		Bundle criteria = new Bundle();
		criteria.putInt("min", 1);
		assertRoundTrip(new InvitationEntity(1, game, "inv", 7L, 1, inviter, new ArrayList<ParticipantEntity>(Arrays.asList(guest)), -1), InvitationEntity.CREATOR);
		assertRoundTrip(new RoomEntity(2, "room", "p1", 9L, 1, "Salon", -1, criteria, new ArrayList<ParticipantEntity>(Arrays.asList(inviter, guest)), -1), RoomEntity.CREATOR);
	}

	private static void assertRoundTrip(android.os.Parcelable entity, android.os.Parcelable.Creator<?> creator) {
		Parcel first = Parcel.obtain();
		entity.writeToParcel(first, 0);
		first.setDataPosition(0);
		android.os.Parcelable read = (android.os.Parcelable) creator.createFromParcel(first);
		// Reading must consume exactly the bytes written, no more, no less.
		assertEquals(first.dataSize(), first.dataPosition());
		Parcel second = Parcel.obtain();
		read.writeToParcel(second, 0);
		// Writing the read entity again must give the same bytes, so no field is lost or changed.
		assertArrayEquals(first.marshall(), second.marshall());
	}

	/** Tells what a player heard, in order. */
	private class Heard implements RoomUpdateListener, RoomStatusUpdateListener, RealTimeMessageReceivedListener {
		private final String who;

		Heard(String who) {
			this.who = who;
		}

		private void heard(String what) {
			heard.add(who + " " + what);
		}

		public void onRoomCreated(int statusCode, Room room) {
			// Only the first participant id is kept, so at least one must be present.
			heard("created " + statusCode + " " + room.getParticipantIds().subList(0, 1));
		}

		public void onJoinedRoom(int statusCode, Room room) {
			// Only the first two participant ids are kept.
			heard("joined " + statusCode + " " + room.getParticipantIds().subList(0, 2));
		}

		public void onLeftRoom(int statusCode, String roomId) {
			// Only whether a room id came is recorded.
			heard("left " + statusCode + " " + (roomId != null));
		}

		public void onRoomConnected(int statusCode, Room room) {
			heard("room connected " + statusCode);
		}

		public void onRoomConnecting(Room room) {
			heard("connecting");
		}

		public void onRoomAutoMatching(Room room) {
			heard("auto-matching");
		}

		public void onPeerInvitedToRoom(Room room, List<String> ids) {
			heard("invited " + ids);
		}

		public void onPeerDeclined(Room room, List<String> ids) {
			heard("declined " + ids);
		}

		public void onPeerJoined(Room room, List<String> ids) {
			heard("peer joined " + ids);
		}

		public void onPeerLeft(Room room, List<String> ids) {
			heard("peer left " + ids);
		}

		public void onConnectedToRoom(Room room) {
			heard("connected to room");
		}

		public void onDisconnectedFromRoom(Room room) {
			heard("disconnected");
		}

		public void onPeersConnected(Room room, List<String> ids) {
			heard("peers connected " + ids);
		}

		public void onPeersDisconnected(Room room, List<String> ids) {
			heard("peers disconnected " + ids);
		}

		public void onP2PConnected(String id) {
			heard("p2p " + id);
		}

		public void onP2PDisconnected(String id) {
			heard("p2p lost " + id);
		}

		public void onRealTimeMessageReceived(RealTimeMessage message) {
			heard("received " + new String(message.getMessageData(), StandardCharsets.UTF_8) + " from " + message.getSenderParticipantId());
		}
	}
}
