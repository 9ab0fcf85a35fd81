// Stand-in for Play services 4.x games: a player's client of the games service. It plays the
// service in process from the shared state (PlayGames): each operation makes the project's
// service callback (ew) and calls it with the answer, as rows in a DataHolder; what comes back is
// posted to the main looper and handed to its listener there.
package com.google.android.gms.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a$c;
import com.google.android.gms.common.data.DataBuffer;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.f$a;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.leaderboard.h$a;
import com.google.android.gms.games.leaderboard.h$b;
import com.google.android.gms.games.leaderboard.h$c;
import com.google.android.gms.games.leaderboard.h$d;
import com.google.android.gms.games.multiplayer.InvitationEntity;
import com.google.android.gms.games.multiplayer.ParticipantEntity;
import com.google.android.gms.games.multiplayer.c$a;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessageReceivedListener;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomEntity;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;
import com.google.android.gms.games.multiplayer.realtime.a$a;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatchBuffer;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatchEntity;
import com.google.android.gms.games.multiplayer.turnbased.b$a;
import com.google.android.gms.games.multiplayer.turnbased.b$b;
import com.google.android.gms.games.multiplayer.turnbased.b$c;
import com.google.android.gms.games.multiplayer.turnbased.b$d;
import com.google.android.gms.games.multiplayer.turnbased.b$e;
import com.google.android.gms.games.multiplayer.turnbased.b$f;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.LeaderboardMetadataCallback;
import unnamed.LeaderboardScoreCallback;
import unnamed.PlayerLoadCallback;
import unnamed.RealTimeMessageSentCallback;
import unnamed.RoomEventCallback;
import unnamed.SignOutCallback;
import unnamed.TurnBasedCancelCallback;
import unnamed.TurnBasedInitiateCallback;
import unnamed.TurnBasedLeaveCallback;
import unnamed.TurnBasedLoadCallback;
import unnamed.TurnBasedUpdateCallback;

public class ex extends dk<fc> {
    public static final int STATUS_OK = 0;
    /** No such match, room or player. */
    public static final int STATUS_NOT_FOUND = 6506;
    /** The match doesn't allow this now (not the player's turn, not over, ...). */
    public static final int STATUS_INVALID_MATCH_STATE = 6502;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PlayGames games;
    private final PlayerEntity me;
    private int lastToken;

    public ex(PlayGames games, PlayerEntity me) {
        this.games = games;
        this.me = me;
        games.players.put(me.getPlayerId(), me);
    }

    /** Posts an answer for its listener. */
    public void a(dk<fc>.b<?> answer) {
        handler.post(answer::deliver);
    }

    /** The room of an answer's first row, or null for none. */
    public static Room a(ex client, DataHolder holder) {
        return holder.getCount() > 0 ? (Room) holder.getRow(0) : null;
    }

    private static DataHolder rows(int statusCode, Object... rows) {
        return new DataHolder(statusCode, Arrays.asList(rows));
    }

    private String id() {
        return me.getPlayerId();
    }

    // Sign-out and players

    public void signOut(a$c<Status> callback) {
        new SignOutCallback(this, callback).onSignOutComplete();
    }

    public void loadPlayer(a$c<f$a> callback, String playerId) {
        PlayerEntity player = games.players.get(playerId);
        new PlayerLoadCallback(this, callback).e(player == null ? rows(STATUS_NOT_FOUND) : rows(STATUS_OK, player));
    }

    /** The other players, the first ones up to the page size. */
    public void loadInvitablePlayers(a$c<f$a> callback, int pageSize) {
        List<Object> others = new ArrayList<>();
        for (PlayerEntity player : games.players.values()) {
            if (!player.getPlayerId().equals(id()) && others.size() < pageSize) {
                others.add(player);
            }
        }
        new PlayerLoadCallback(this, callback).e(new DataHolder(STATUS_OK, others));
    }

    // Leaderboards

    public void submitScore(a$c<h$d> callback, String leaderboardId, long score) {
        Map<String, Long> board = games.scores.computeIfAbsent(leaderboardId, k -> new java.util.LinkedHashMap<>());
        Long before = board.get(id());
        boolean newBest = before == null || score > before;
        if (newBest) {
            board.put(id(), score);
        }
        new LeaderboardMetadataCallback(this, callback).d(rows(STATUS_OK, score(leaderboardId, id()), newBest));
    }

    public void loadPlayerScore(a$c<h$b> callback, String leaderboardId) {
        Map<String, Long> board = games.scores.get(leaderboardId);
        boolean scored = board != null && board.containsKey(id());
        new LeaderboardScoreCallback(this, callback).C(scored ? rows(STATUS_OK, score(leaderboardId, id())) : rows(STATUS_OK));
    }

    /** The player's score, ranked among the scores of the board. */
    private com.google.android.gms.games.leaderboard.d score(String leaderboardId, String playerId) {
        Map<String, Long> board = games.scores.get(leaderboardId);
        long score = board.get(playerId);
        long rank = 1;
        for (long other : board.values()) {
            if (other > score) {
                rank++;
            }
        }
        return new com.google.android.gms.games.leaderboard.d(leaderboardId, playerId, score, rank);
    }

    /** A board's scores, best first. */
    public void loadScores(a$c<h$c> callback, String leaderboardId, int maxResults) {
        Map<String, Long> board = games.scores.getOrDefault(leaderboardId, Collections.emptyMap());
        List<Object> ranked = new ArrayList<>();
        for (String playerId : board.keySet()) {
            ranked.add(score(leaderboardId, playerId));
        }
        ranked.sort((x, y) -> Long.compare(((com.google.android.gms.games.leaderboard.d) x).getRank(), ((com.google.android.gms.games.leaderboard.d) y).getRank()));
        answer(callback, new Found(board.isEmpty() ? STATUS_NOT_FOUND : STATUS_OK, null,
                rows(STATUS_OK, leaderboardId), new DataHolder(STATUS_OK, ranked.subList(0, Math.min(maxResults, ranked.size())))));
    }

    /** The boards, or the one named. */
    public void loadLeaderboards(a$c<h$a> callback, String leaderboardId) {
        List<Object> boards = new ArrayList<>();
        for (String board : games.scores.keySet()) {
            if (leaderboardId == null || leaderboardId.equals(board)) {
                boards.add(board);
            }
        }
        answer(callback, new Found(STATUS_OK, null, new DataHolder(STATUS_OK, boards), null));
    }

    // Achievements: an achievement is unlocked with its first step

    public void updateAchievement(a$c<com.google.android.gms.games.achievement.b$b> callback, String achievementId, int steps, boolean add) {
        Map<String, Integer> mine = games.achievements.computeIfAbsent(id(), k -> new java.util.LinkedHashMap<>());
        mine.put(achievementId, add ? mine.getOrDefault(achievementId, 0) + steps : Math.max(steps, mine.getOrDefault(achievementId, 0)));
        answer(callback, new Found(STATUS_OK, achievementId, null, null));
    }

    /** Each achievement as "id:steps". */
    public void loadAchievements(a$c<com.google.android.gms.games.achievement.b$a> callback) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Integer> achievement : games.achievements.getOrDefault(id(), Collections.emptyMap()).entrySet()) {
            list.add(achievement.getKey() + ":" + achievement.getValue());
        }
        answer(callback, new Found(STATUS_OK, null, new DataHolder(STATUS_OK, list), null));
    }

    public void loadGame(a$c<com.google.android.gms.games.c.a> callback) {
        answer(callback, new Found(STATUS_OK, null, rows(STATUS_OK, games.game), null));
    }

    /** The rooms the player is invited to and not in yet. */
    public void loadInvitations(a$c<c$a> callback) {
        List<Object> invitations = new ArrayList<>();
        for (PlayGames.Room room : games.rooms.values()) {
            if (room.invited.contains(id())) {
                ArrayList<ParticipantEntity> participants = participants(room);
                invitations.add(new InvitationEntity(1, games.game, room.id, room.created, 1, participant(room.creatorId, room), participants, -1));
            }
        }
        answer(callback, new Found(STATUS_OK, null, new DataHolder(STATUS_OK, invitations), null));
    }

    // Turn-based matches: the creator plays first

    public void createMatch(a$c<b$b> callback, List<String> invitees) {
        List<String> participants = new ArrayList<>();
        participants.add(id());
        participants.addAll(invitees);
        TurnBasedMatchEntity match = new TurnBasedMatchEntity("match-" + ++games.lastId, participants, id());
        games.matches.put(match.getMatchId(), match);
        new TurnBasedInitiateCallback(this, callback).m(rows(STATUS_OK, match));
    }

    /** A new match with the same players, once the match is over. */
    public void rematch(a$c<b$b> callback, String matchId) {
        TurnBasedMatchEntity old = games.matches.get(matchId);
        if (old == null || old.getStatus() == TurnBasedMatch.MATCH_STATUS_ACTIVE) {
            new TurnBasedInitiateCallback(this, callback).m(old == null ? rows(STATUS_NOT_FOUND) : rows(STATUS_INVALID_MATCH_STATE, old));
            return;
        }
        List<String> invitees = new ArrayList<>(old.getParticipantIds());
        invitees.remove(id());
        createMatch(callback, invitees);
    }

    /** An invited player takes part in the match. */
    public void acceptMatch(a$c<b$b> callback, String matchId) {
        TurnBasedMatchEntity match = games.matches.get(matchId);
        boolean invited = match != null && match.getParticipantIds().contains(id());
        new TurnBasedInitiateCallback(this, callback).m(invited ? rows(STATUS_OK, match) : rows(STATUS_NOT_FOUND));
    }

    /** Leaves the match; on the player's turn the turn goes to the pending participant first. */
    public void leaveMatch(a$c<b$c> callback, String matchId, String pendingParticipantId) {
        TurnBasedMatchEntity match = games.matches.get(matchId);
        if (match != null) {
            if (pendingParticipantId != null && id().equals(match.getPendingParticipantId())) {
                match.turn(match.getData(), pendingParticipantId);
            }
            match.leave(id());
        }
        new TurnBasedLeaveCallback(this, callback).o(match == null ? rows(STATUS_NOT_FOUND) : rows(STATUS_OK, match));
    }

    public void loadMatch(a$c<b$d> callback, String matchId) {
        TurnBasedMatchEntity match = games.matches.get(matchId);
        new TurnBasedLoadCallback(this, callback).l(match == null ? rows(STATUS_NOT_FOUND) : rows(STATUS_OK, match));
    }

    /** Plays the player's turn, or ends the match (next null): only on the player's turn. */
    public void takeTurn(a$c<b$f> callback, String matchId, byte[] data, String nextParticipantId, boolean finish) {
        TurnBasedMatchEntity match = games.matches.get(matchId);
        int status = match == null ? STATUS_NOT_FOUND : id().equals(match.getPendingParticipantId()) ? STATUS_OK : STATUS_INVALID_MATCH_STATE;
        if (status == STATUS_OK) {
            match.turn(data != null ? data : match.getData(), nextParticipantId);
            if (finish) {
                match.end(TurnBasedMatch.MATCH_STATUS_COMPLETE);
            }
        }
        new TurnBasedUpdateCallback(this, callback).n(match == null ? rows(status) : rows(status, match));
    }

    public void cancelMatch(a$c<b$a> callback, String matchId) {
        TurnBasedMatchEntity match = games.matches.get(matchId);
        if (match != null) {
            match.end(TurnBasedMatch.MATCH_STATUS_CANCELED);
        }
        new TurnBasedCancelCallback(this, callback).onTurnBasedMatchCanceled(match == null ? STATUS_NOT_FOUND : STATUS_OK, matchId);
    }

    /** The player's matches. */
    public void loadMatches(a$c<b$e> callback) {
        List<Object> mine = new ArrayList<>();
        for (TurnBasedMatchEntity match : games.matches.values()) {
            if (match.getParticipantIds().contains(id())) {
                mine.add(match);
            }
        }
        answer(callback, new Found(STATUS_OK, null, new DataHolder(STATUS_OK, mine), null));
    }

    // Real-time rooms

    public void createRoom(RoomUpdateListener roomListener, RoomStatusUpdateListener statusListener,
            RealTimeMessageReceivedListener messageListener, List<String> invitees) {
        PlayGames.Room room = new PlayGames.Room("room-" + ++games.lastId, id());
        RoomEventCallback events = new RoomEventCallback(this, roomListener, statusListener, messageListener);
        room.members.put(id(), events);
        room.invited.addAll(invitees);
        games.rooms.put(room.id, room);
        events.s(snapshot(room));
        if (invitees.isEmpty()) {
            events.v(snapshot(room));
        } else {
            events.a(snapshot(room), invitees.toArray(new String[0]));
        }
        events.u(snapshot(room));
    }

    public void joinRoom(String roomId, RoomUpdateListener roomListener, RoomStatusUpdateListener statusListener,
            RealTimeMessageReceivedListener messageListener) {
        PlayGames.Room room = games.rooms.get(roomId);
        RoomEventCallback events = new RoomEventCallback(this, roomListener, statusListener, messageListener);
        if (room == null) {
            events.t(rows(STATUS_NOT_FOUND));
            return;
        }
        List<String> others = new ArrayList<>(room.members.keySet());
        room.members.put(id(), events);
        room.invited.remove(id());
        events.t(snapshot(room));
        String[] joiner = {id()};
        for (String other : others) {
            RoomEventCallback peer = room.members.get(other);
            peer.b(snapshot(room), joiner);
            peer.e(snapshot(room), joiner);
            peer.onP2PConnected(id());
            events.onP2PConnected(other);
        }
        events.e(snapshot(room), others.toArray(new String[0]));
        // everyone not connected yet is now: the joiner, and the creator when alone till now
        List<String> connected = others.size() == 1 ? new ArrayList<>(room.members.keySet()) : Collections.singletonList(id());
        for (String member : connected) {
            room.members.get(member).x(snapshot(room));
            room.members.get(member).w(snapshot(room));
        }
    }

    public void declineRoom(String roomId) {
        PlayGames.Room room = games.rooms.get(roomId);
        if (room != null && room.invited.remove(id())) {
            for (RoomEventCallback member : room.members.values()) {
                member.d(snapshot(room), new String[] {id()});
            }
        }
    }

    public void leaveRoom(RoomUpdateListener roomListener, String roomId) {
        PlayGames.Room room = games.rooms.get(roomId);
        new RoomEventCallback(this, roomListener).onLeftRoom(room != null && room.members.remove(id()) != null ? STATUS_OK : STATUS_NOT_FOUND, roomId);
        if (room == null) {
            return;
        }
        String[] leaver = {id()};
        for (RoomEventCallback peer : room.members.values()) {
            peer.c(snapshot(room), leaver);
            peer.f(snapshot(room), leaver);
            peer.onP2PDisconnected(id());
            if (room.members.size() == 1) {
                peer.y(snapshot(room));
            }
        }
        if (room.members.isEmpty()) {
            games.rooms.remove(roomId);
        }
    }

    /** Sends to a member of the room; the answer tells whether it got there. */
    public int sendReliable(a$a callback, byte[] data, String roomId, String recipientId) {
        PlayGames.Room room = games.rooms.get(roomId);
        RoomEventCallback recipient = room == null ? null : room.members.get(recipientId);
        int token = ++lastToken;
        new RealTimeMessageSentCallback(this, callback).b(recipient != null ? STATUS_OK : STATUS_NOT_FOUND, token, recipientId);
        if (recipient != null) {
            recipient.onRealTimeMessageReceived(new RealTimeMessage(id(), data.clone(), true));
        }
        return token;
    }

    private DataHolder snapshot(PlayGames.Room room) {
        return rows(STATUS_OK, new RoomEntity(2, room.id, room.creatorId, room.created, room.members.size() > 1 ? 1 : 0, "Salon", -1, null,
                participants(room), -1));
    }

    private ArrayList<ParticipantEntity> participants(PlayGames.Room room) {
        ArrayList<ParticipantEntity> participants = new ArrayList<>();
        for (String member : room.members.keySet()) {
            participants.add(participant(member, room));
        }
        for (String invitee : room.invited) {
            participants.add(participant(invitee, room));
        }
        return participants;
    }

    /** Joined members are connected once they are two. */
    private ParticipantEntity participant(String playerId, PlayGames.Room room) {
        PlayerEntity player = games.players.get(playerId);
        boolean joined = room.members.containsKey(playerId);
        return new ParticipantEntity(2, playerId, player != null ? player.getDisplayName() : playerId, null, null, joined ? 2 : 1,
                null, joined && room.members.size() > 1, player, 7, null);
    }

    // Answers the library's files have no callback for

    private <R> void answer(a$c<R> callback, R result) {
        a(new Answer<R>(callback, result));
    }

    private class Answer<R> extends dk<fc>.b<a$c<R>> {
        private final R result;

        Answer(a$c<R> callback, R result) {
            super(callback);
            this.result = result;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void b(Object callback) {
            ((a$c<R>) callback).a(result);
        }

        @Override
        protected void aQ() {
        }
    }

    private static final class Found implements com.google.android.gms.games.achievement.b$a, com.google.android.gms.games.achievement.b$b,
            com.google.android.gms.games.c.a, c$a, h$a, h$c, b$e {
        private final Status status;
        private final String achievementId;
        private final DataHolder rows;
        private final DataHolder scores;

        Found(int statusCode, String achievementId, DataHolder rows, DataHolder scores) {
            this.status = new Status(statusCode);
            this.achievementId = achievementId;
            this.rows = rows;
            this.scores = scores;
        }

        @Override
        public Status getStatus() {
            return status;
        }

        @Override
        public String getAchievementId() {
            return achievementId;
        }

        @Override
        public DataBuffer<String> cK() {
            return new DataBuffer<>(rows);
        }

        @Override
        public DataBuffer<GameEntity> cI() {
            return new DataBuffer<>(rows);
        }

        @Override
        public DataBuffer<InvitationEntity> getInvitations() {
            return new DataBuffer<>(rows);
        }

        @Override
        public DataBuffer<String> cQ() {
            return new DataBuffer<>(rows);
        }

        @Override
        public DataBuffer<String> cO() {
            return new DataBuffer<>(rows);
        }

        @Override
        public LeaderboardScoreBuffer cP() {
            return new LeaderboardScoreBuffer(scores);
        }

        @Override
        public TurnBasedMatchBuffer cU() {
            return new TurnBasedMatchBuffer(rows);
        }
    }
}
