package friends;

/** The friends feature's controller that IFriendsService hands out. No caller calls a member of it. */
public interface FriendsController {
}
