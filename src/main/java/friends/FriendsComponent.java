package friends;

/** The friends feature's component that IFriendsService hands out. No caller calls a member of it. */
public interface FriendsComponent {
}
