package app.layout;

import app.slot.ChatroomAlbumBtnSlotAssem;

import app.icons.ChatIcon;
import app.icons.LinkIcon;
import app.icons.GradientIcon;
import app.icons.WrenchIcon;
import app.icons.PlusIcon;
import app.icons.CloseCircleIcon;
import app.icons.LoaderIcon;
import app.icons.SettingsIcon;
import app.icons.ShareIcon;
import app.icons.DotIcon;
import app.icons.PuzzleIcon;
import app.icons.TextIcon;
import app.icons.ScissorsIcon;
import app.icons.PlayIcon;
import app.icons.CameraIcon;
import app.icons.LockIcon;
import app.icons.FolderIcon;
import app.icons.LayersIcon;
import app.icons.ClockIcon;
import app.icons.GridIcon;
import app.icons.CheckIcon;
import app.icons.BookmarkIcon;
import app.icons.PowerIcon;
import app.icons.ToggleIcon;
import app.icons.CameraIcon2;
import app.icons.CloudIcon;
import app.icons.TextIcon2;
import app.icons.ArrowIcon;
import app.icons.BoltIcon;
import app.icons.StarIcon;
import app.icons.HeartIcon;
import app.icons.GearIcon;
import app.icons.BadgeIcon;
import app.icons.LeafIcon;
import app.icons.LockIcon2;
import app.icons.HouseIcon;
import app.icons.ListIcon;
import app.icons.CardIcon;
import app.icons.PuzzleIcon2;
import app.icons.CloudIcon2;
import app.icons.CardOutlineIcon;
import app.icons.LocationIcon;
import app.icons.SettingsIcon2;
import app.icons.KeyIcon;
import app.icons.LinkIcon2;
import app.icons.WaveIcon;
import app.icons.ClipIcon;
import app.icons.CalendarIcon;
import app.icons.EditIcon;
import app.icons.ShareIcon2;
import app.icons.CircleLinkIcon;
import app.icons.LockIcon3;
import app.icons.SearchIcon;
import app.icons.SwapIcon;
import app.icons.LinkIcon3;
import app.icons.DocumentIcon;
import app.icons.KeyIcon2;
import app.icons.CloudIcon3;
import app.icons.BagIcon;
import app.icons.EditIcon2;
import app.icons.SettingsIcon3;
import app.icons.CameraIcon3;
import app.icons.WrenchIcon2;
import app.icons.MoonIcon;
import app.icons.ChartIcon;
import app.icons.BugIcon;
import app.icons.AccountIcon;
import app.icons.HammerIcon;
import app.icons.ShareIcon3;
import app.icons.SearchPathIcon;
import app.icons.EditIcon3;
import app.icons.CloudIcon4;
import app.icons.BookmarkIcon2;
import app.icons.LocationPinIcon;
import app.icons.SettingsIcon4;
import app.icons.LinkIcon4;
import app.icons.TextIcon3;
import app.icons.SearchIcon2;
import app.icons.TrashIcon;
import app.icons.FeatherIcon;
import app.icons.FlagIcon;
import app.icons.MapIcon;
import app.icons.GearIcon2;
import app.icons.PaperPlaneIcon;
import app.icons.PenIcon;
import app.icons.LocationPinIcon2;
import app.icons.BookmarkIcon3;
import app.icons.HomeIcon;
import app.icons.LinkIcon5;
import app.icons.ShoppingBagIcon;
import app.icons.HeartIcon2;
import app.icons.ChartIcon2;
import app.icons.ListIcon2;
import app.icons.MapPinIcon;
import app.icons.SunIcon;
import app.icons.CloudIcon5;
import app.icons.SunIcon2;
import app.icons.TimerIcon;
import app.icons.LinkIcon6;
import app.icons.AddLinkIcon;
import app.icons.PersonIcon;
import app.icons.FolderIcon2;
import app.icons.BadgeIcon2;
import app.icons.BookmarkIcon4;
import app.icons.GlobeIcon;
import app.icons.ArrowUpIcon;
import app.icons.ShareIcon4;
import app.icons.LocationIcon2;
import app.icons.EyeIcon;
import app.icons.ArcShapeIcon;
import app.icons.LayeredCircleIcon;
import app.icons.RingIcon;
import app.icons.PinIcon;
import app.icons.FlagIcon2;
import app.icons.LinkIcon7;
import app.icons.GearIcon3;
import app.icons.ListIcon3;
import app.icons.ToolIcon;
import app.icons.ClippedLayersIcon;
import app.icons.ArcRingIcon;
import app.icons.ScallopBadgeIcon;
import app.icons.CurvedOutlineIcon;
import app.icons.DoubleRingIcon;
import app.icons.LinkedRingsIcon;
import app.icons.MarkerPinIcon;
import app.icons.LargeBlobIcon;
import app.icons.ClippedOverlayIcon;
import app.icons.ChainLinkIcon;
import app.icons.RefreshIcon;
import app.icons.SettingsIcon5;
import app.icons.CloudIcon6;
import app.icons.UnlinkIcon;
import app.icons.MoreVerticalIcon;
import app.icons.MapPinIcon2;
import app.icons.StarIcon2;
import app.icons.PowerIcon2;
import app.icons.GlobeIcon2;
import app.icons.CalendarIcon2;
import app.icons.LeafIcon2;
import app.icons.LinkIcon8;
import app.icons.BrightnessIcon;
import app.icons.FlagIcon3;
import app.icons.AlertIcon;
import app.icons.MapPinIcon3;
import app.icons.CloudIcon7;
import app.icons.BellIcon;
import app.icons.StarIcon3;
import app.icons.ShareIcon5;
import app.icons.SettingsIcon6;
import app.icons.LinkIcon9;
import app.icons.BadgeIcon3;
import app.icons.ProfileIcon;
import app.icons.SettingsIcon7;
import app.icons.ToolsIcon;
import app.icons.DropIcon;
import app.icons.GlobeIcon3;
import app.icons.UsersIcon;
import app.icons.BlockIcon;
import app.icons.CoinIcon;
import app.icons.ShieldIcon;
import app.icons.GearSettingsIcon;
import app.icons.PauseIcon;
import app.icons.RefreshIcon2;
import app.icons.CancelIcon;
import app.icons.AccountIcon2;
import app.icons.ToolsIcon2;
import app.icons.FavoriteIcon;
import app.icons.BrightnessIcon2;
import app.icons.NotificationIcon;
import app.icons.EditIcon4;
import app.icons.StarIcon4;
import app.icons.ClearIcon;
import app.icons.BrightnessIcon3;
import app.icons.CameraIcon4;
import app.icons.BadgeCheckIcon;
import app.icons.CalendarIcon3;
import app.icons.SettingsGearIcon;
import app.icons.LocationPinIcon3;
import app.icons.LeafIcon3;
import app.icons.CancelCircleIcon;
import app.icons.ChainLinkIcon2;
import app.icons.SearchIcon3;
import app.icons.GlassDropIcon;
import app.icons.BookmarkIcon5;
import app.icons.ShareIcon6;
import app.icons.ToolsIcon3;
import app.icons.ArrowIcon2;
import app.icons.CloudIcon8;
import app.icons.PinIcon2;
import app.icons.BookIcon;
import app.icons.GearIcon4;
import app.icons.HeartIcon3;
import app.icons.SettingsIcon8;
import app.icons.GlassesIcon;
import app.icons.ChatIcon3;
import app.icons.BadgeIcon4;
import app.icons.CheckCircleIcon;
import app.icons.LinkIcon10;
import app.icons.FavoriteIcon2;
import app.icons.CutIcon;
import app.icons.SettingsIcon9;
import app.icons.LinkIcon11;
import app.icons.ChatIcon2;
import app.icons.CircleIcon;

/**
 * Has no fields besides the shared instance. createLayout reads only its argument, so one instance
 * serves every caller and its result never depends on earlier calls.
 */
public final class LayoutFactory {
   /**
    * Set exactly once, in the static initializer below, and final afterwards.
    */
   public static final LayoutFactory instance;

   /**
    * Maps a resource id to a new slot for that id. Only ids from 2130771969 through 2130772176
    * produce a slot. Those are offsets 0 to 207, and no case is missing in that range. Every other
    * value leaves the result null, including ids just outside either end. Callers therefore have
    * to check for null; an unknown id never throws. For example, 2130771980 is offset 11 and
    * yields a slot wrapping a new PersonIcon with true as the second argument. Nothing is cached.
    * Each call constructs a fresh icon and a fresh slot, so two calls with the same id never
    * return the same object.
    */
   public final ChatroomAlbumBtnSlotAssem createLayout(int type) {
      // Stays null when no case matches. The switch has no default branch, so an unknown id shows
      // up only as a null return.
      ChatroomAlbumBtnSlotAssem slot = null;
      // type is a resource id; cases count from the first id in the range
      switch (type - 2130771969) {
         // Each case label is the id's distance from 2130771969, so the mapping depends on the
         // exact id values. If the ids are renumbered, every label has to move with them, or ids
         // silently get another case's icon. The offset comes from int subtraction, which wraps
         // for ids below -16711679. A wrapped offset always lands between 16711679 and
         // Integer.MAX_VALUE, so it can never match a case from 0 to 207 and ends in the null
         // return.
         case 0:
            // Offset 0 is the id 2130771969 itself and is the first one handled. Smaller ids give
            // negative offsets and match nothing.
            slot = new ChatroomAlbumBtnSlotAssem(new ChatIcon2(), false);
            break;
         case 1:
            slot = new ChatroomAlbumBtnSlotAssem(new CameraIcon(), false);
            break;
         case 2:
            slot = new ChatroomAlbumBtnSlotAssem(new StarIcon(), false);
            break;
         case 3:
            slot = new ChatroomAlbumBtnSlotAssem(new CircleIcon(), false);
            break;
         case 4:
            slot = new ChatroomAlbumBtnSlotAssem(new LinkIcon2(), false);
            break;
         case 5:
            slot = new ChatroomAlbumBtnSlotAssem(new SearchIcon(), false);
            break;
         case 6:
            slot = new ChatroomAlbumBtnSlotAssem(new SettingsIcon3(), false);
            break;
         case 7:
            slot = new ChatroomAlbumBtnSlotAssem(new ShareIcon3(), false);
            break;
         case 8:
            slot = new ChatroomAlbumBtnSlotAssem(new TextIcon3(), false);
            break;
         case 9:
            slot = new ChatroomAlbumBtnSlotAssem(new PenIcon(), false);
            break;
         case 10:
            slot = new ChatroomAlbumBtnSlotAssem(new ListIcon2(), false);
            break;
         case 11:
            // Only twelve offsets pass true as the second argument: 11, 16, 33, 34, 35, 45, 60,
            // 61, 102, 167, 168 and 198. Every other case passes false, including the four that
            // pass no icon. Moving or adding a case has to carry its flag along, because nothing
            // else in this method records which ids take true.
            slot = new ChatroomAlbumBtnSlotAssem(new PersonIcon(), true);
            break;
         case 12:
            slot = new ChatroomAlbumBtnSlotAssem(new EyeIcon(), false);
            break;
         case 13:
            slot = new ChatroomAlbumBtnSlotAssem(new ListIcon3(), false);
            break;
         case 14:
            slot = new ChatroomAlbumBtnSlotAssem(new MarkerPinIcon(), false);
            break;
         case 15:
            slot = new ChatroomAlbumBtnSlotAssem(new MoreVerticalIcon(), false);
            break;
         case 16:
            slot = new ChatroomAlbumBtnSlotAssem(new BrightnessIcon(), true);
            break;
         case 17:
            slot = new ChatroomAlbumBtnSlotAssem(new SettingsIcon6(), false);
            break;
         case 18:
            slot = new ChatroomAlbumBtnSlotAssem(new UsersIcon(), false);
            break;
         case 19:
            slot = new ChatroomAlbumBtnSlotAssem(new AccountIcon2(), false);
            break;
         case 20:
            slot = new ChatroomAlbumBtnSlotAssem(new BrightnessIcon3(), false);
            break;
         case 21:
            slot = new ChatroomAlbumBtnSlotAssem(new ChainLinkIcon2(), false);
            break;
         case 22:
            slot = new ChatroomAlbumBtnSlotAssem(new CloudIcon8(), false);
            break;
         case 23:
            slot = new ChatroomAlbumBtnSlotAssem(new ChatIcon3(), false);
            break;
         case 24:
            slot = new ChatroomAlbumBtnSlotAssem(new LinkIcon11(), false);
            break;
         case 25:
            slot = new ChatroomAlbumBtnSlotAssem(new ChatIcon(), false);
            break;
         case 26:
            slot = new ChatroomAlbumBtnSlotAssem(new SettingsIcon(), false);
            break;
         case 27:
            slot = new ChatroomAlbumBtnSlotAssem(new LockIcon(), false);
            break;
         case 28:
            slot = new ChatroomAlbumBtnSlotAssem(new PowerIcon(), false);
            break;
         case 29:
            slot = new ChatroomAlbumBtnSlotAssem(new HeartIcon(), false);
            break;
         case 30:
            slot = new ChatroomAlbumBtnSlotAssem(new CardIcon(), false);
            break;
         case 31:
            slot = new ChatroomAlbumBtnSlotAssem(new WaveIcon(), false);
            break;
         case 32:
            slot = new ChatroomAlbumBtnSlotAssem(new SwapIcon(), false);
            break;
         case 33:
            slot = new ChatroomAlbumBtnSlotAssem(new CameraIcon3(), true);
            break;
         case 34:
            slot = new ChatroomAlbumBtnSlotAssem(new SearchPathIcon(), true);
            break;
         case 35:
            slot = new ChatroomAlbumBtnSlotAssem(new SearchIcon2(), true);
            break;
         case 36:
            slot = new ChatroomAlbumBtnSlotAssem(new LocationPinIcon2(), false);
            break;
         case 37:
            slot = new ChatroomAlbumBtnSlotAssem(new MapPinIcon(), false);
            break;
         case 38:
            slot = new ChatroomAlbumBtnSlotAssem(new FolderIcon2(), false);
            break;
         case 39:
            slot = new ChatroomAlbumBtnSlotAssem(new ArcShapeIcon(), false);
            break;
         case 40:
            slot = new ChatroomAlbumBtnSlotAssem(new ToolIcon(), false);
            break;
         case 41:
            slot = new ChatroomAlbumBtnSlotAssem(new LargeBlobIcon(), false);
            break;
         case 42:
            slot = new ChatroomAlbumBtnSlotAssem(new MapPinIcon2(), false);
            break;
         case 43:
            slot = new ChatroomAlbumBtnSlotAssem(new FlagIcon3(), false);
            break;
         case 44:
            slot = new ChatroomAlbumBtnSlotAssem(new LinkIcon9(), false);
            break;
         case 45:
            slot = new ChatroomAlbumBtnSlotAssem(new BlockIcon(), true);
            break;
         case 46:
            slot = new ChatroomAlbumBtnSlotAssem(new ToolsIcon2(), false);
            break;
         case 47:
            slot = new ChatroomAlbumBtnSlotAssem(new CameraIcon4(), false);
            break;
         case 48:
            // Offsets 48, 74, 76 and 77 pass null to the constructor instead of an icon. These
            // cases still return a slot. So for these ids a non-null return does not mean an icon
            // was supplied, and this method puts no other icon in its place.
            slot = new ChatroomAlbumBtnSlotAssem(null, false);
            break;
         case 49:
            slot = new ChatroomAlbumBtnSlotAssem(new SearchIcon3(), false);
            break;
         case 50:
            slot = new ChatroomAlbumBtnSlotAssem(new PinIcon2(), false);
            break;
         case 51:
            slot = new ChatroomAlbumBtnSlotAssem(new BadgeIcon4(), false);
            break;
         case 52:
            slot = new ChatroomAlbumBtnSlotAssem(new LinkIcon(), false);
            break;
         case 53:
            slot = new ChatroomAlbumBtnSlotAssem(new ShareIcon(), false);
            break;
         case 54:
            slot = new ChatroomAlbumBtnSlotAssem(new FolderIcon(), false);
            break;
         case 55:
            slot = new ChatroomAlbumBtnSlotAssem(new ToggleIcon(), false);
            break;
         case 56:
            slot = new ChatroomAlbumBtnSlotAssem(new GearIcon(), false);
            break;
         case 57:
            slot = new ChatroomAlbumBtnSlotAssem(new PuzzleIcon2(), false);
            break;
         case 58:
            slot = new ChatroomAlbumBtnSlotAssem(new ClipIcon(), false);
            break;
         case 59:
            slot = new ChatroomAlbumBtnSlotAssem(new LinkIcon3(), false);
            break;
         case 60:
            slot = new ChatroomAlbumBtnSlotAssem(new WrenchIcon2(), true);
            break;
         case 61:
            slot = new ChatroomAlbumBtnSlotAssem(new EditIcon3(), true);
            break;
         case 62:
            slot = new ChatroomAlbumBtnSlotAssem(new TrashIcon(), false);
            break;
         case 63:
            slot = new ChatroomAlbumBtnSlotAssem(new BookmarkIcon3(), false);
            break;
         case 64:
            slot = new ChatroomAlbumBtnSlotAssem(new SunIcon(), false);
            break;
         case 65:
            slot = new ChatroomAlbumBtnSlotAssem(new BadgeIcon2(), false);
            break;
         case 66:
            slot = new ChatroomAlbumBtnSlotAssem(new LayeredCircleIcon(), false);
            break;
         case 67:
            slot = new ChatroomAlbumBtnSlotAssem(new ClippedLayersIcon(), false);
            break;
         case 68:
            slot = new ChatroomAlbumBtnSlotAssem(new ClippedOverlayIcon(), false);
            break;
         case 69:
            slot = new ChatroomAlbumBtnSlotAssem(new StarIcon2(), false);
            break;
         case 70:
            slot = new ChatroomAlbumBtnSlotAssem(new AlertIcon(), false);
            break;
         case 71:
            slot = new ChatroomAlbumBtnSlotAssem(new BadgeIcon3(), false);
            break;
         case 72:
            slot = new ChatroomAlbumBtnSlotAssem(new CoinIcon(), false);
            break;
         case 73:
            slot = new ChatroomAlbumBtnSlotAssem(new FavoriteIcon(), false);
            break;
         case 74:
            // Null icon again, as at offset 48. Offsets 76 and 77 do the same.
            slot = new ChatroomAlbumBtnSlotAssem(null, false);
            break;
         case 75:
            slot = new ChatroomAlbumBtnSlotAssem(new BadgeCheckIcon(), false);
            break;
         case 76:
            // Null icon, like offsets 48 and 74.
            slot = new ChatroomAlbumBtnSlotAssem(null, false);
            break;
         case 77:
            // Same arguments as offset 76 just above. Both pass a null icon with false.
            slot = new ChatroomAlbumBtnSlotAssem(null, false);
            break;
         case 78:
            slot = new ChatroomAlbumBtnSlotAssem(new GlassDropIcon(), false);
            break;
         case 79:
            slot = new ChatroomAlbumBtnSlotAssem(new BookIcon(), false);
            break;
         case 80:
            slot = new ChatroomAlbumBtnSlotAssem(new CheckCircleIcon(), false);
            break;
         case 81:
            slot = new ChatroomAlbumBtnSlotAssem(new GradientIcon(), false);
            break;
         case 82:
            slot = new ChatroomAlbumBtnSlotAssem(new DotIcon(), false);
            break;
         case 83:
            slot = new ChatroomAlbumBtnSlotAssem(new LayersIcon(), false);
            break;
         case 84:
            slot = new ChatroomAlbumBtnSlotAssem(new CameraIcon2(), false);
            break;
         case 85:
            slot = new ChatroomAlbumBtnSlotAssem(new BadgeIcon(), false);
            break;
         case 86:
            slot = new ChatroomAlbumBtnSlotAssem(new CloudIcon2(), false);
            break;
         case 87:
            slot = new ChatroomAlbumBtnSlotAssem(new CalendarIcon(), false);
            break;
         case 88:
            slot = new ChatroomAlbumBtnSlotAssem(new DocumentIcon(), false);
            break;
         case 89:
            slot = new ChatroomAlbumBtnSlotAssem(new MoonIcon(), false);
            break;
         case 90:
            slot = new ChatroomAlbumBtnSlotAssem(new CloudIcon4(), false);
            break;
         case 91:
            slot = new ChatroomAlbumBtnSlotAssem(new FeatherIcon(), false);
            break;
         case 92:
            slot = new ChatroomAlbumBtnSlotAssem(new HomeIcon(), false);
            break;
         case 93:
            slot = new ChatroomAlbumBtnSlotAssem(new CloudIcon5(), false);
            break;
         case 94:
            slot = new ChatroomAlbumBtnSlotAssem(new BookmarkIcon4(), false);
            break;
         case 95:
            slot = new ChatroomAlbumBtnSlotAssem(new RingIcon(), false);
            break;
         case 96:
            slot = new ChatroomAlbumBtnSlotAssem(new ArcRingIcon(), false);
            break;
         case 97:
            slot = new ChatroomAlbumBtnSlotAssem(new ChainLinkIcon(), false);
            break;
         case 98:
            slot = new ChatroomAlbumBtnSlotAssem(new PowerIcon2(), false);
            break;
         case 99:
            slot = new ChatroomAlbumBtnSlotAssem(new MapPinIcon3(), false);
            break;
         case 100:
            slot = new ChatroomAlbumBtnSlotAssem(new ProfileIcon(), false);
            break;
         case 101:
            slot = new ChatroomAlbumBtnSlotAssem(new ShieldIcon(), false);
            break;
         case 102:
            slot = new ChatroomAlbumBtnSlotAssem(new BrightnessIcon2(), true);
            break;
         case 103:
            slot = new ChatroomAlbumBtnSlotAssem(new CalendarIcon3(), false);
            break;
         case 104:
            slot = new ChatroomAlbumBtnSlotAssem(new BookmarkIcon5(), false);
            break;
         case 105:
            slot = new ChatroomAlbumBtnSlotAssem(new GearIcon4(), false);
            break;
         case 106:
            slot = new ChatroomAlbumBtnSlotAssem(new LinkIcon10(), false);
            break;
         case 107:
            slot = new ChatroomAlbumBtnSlotAssem(new WrenchIcon(), false);
            break;
         case 108:
            slot = new ChatroomAlbumBtnSlotAssem(new PuzzleIcon(), false);
            break;
         case 109:
            slot = new ChatroomAlbumBtnSlotAssem(new ClockIcon(), false);
            break;
         case 110:
            slot = new ChatroomAlbumBtnSlotAssem(new CloudIcon(), false);
            break;
         case 111:
            slot = new ChatroomAlbumBtnSlotAssem(new LeafIcon(), false);
            break;
         case 112:
            slot = new ChatroomAlbumBtnSlotAssem(new CardOutlineIcon(), false);
            break;
         case 113:
            slot = new ChatroomAlbumBtnSlotAssem(new EditIcon(), false);
            break;
         case 114:
            slot = new ChatroomAlbumBtnSlotAssem(new KeyIcon2(), false);
            break;
         case 115:
            slot = new ChatroomAlbumBtnSlotAssem(new ChartIcon(), false);
            break;
         case 116:
            slot = new ChatroomAlbumBtnSlotAssem(new BookmarkIcon2(), false);
            break;
         case 117:
            slot = new ChatroomAlbumBtnSlotAssem(new FlagIcon(), false);
            break;
         case 118:
            slot = new ChatroomAlbumBtnSlotAssem(new LinkIcon5(), false);
            break;
         case 119:
            slot = new ChatroomAlbumBtnSlotAssem(new SunIcon2(), false);
            break;
         case 120:
            slot = new ChatroomAlbumBtnSlotAssem(new GlobeIcon(), false);
            break;
         case 121:
            slot = new ChatroomAlbumBtnSlotAssem(new PinIcon(), false);
            break;
         case 122:
            slot = new ChatroomAlbumBtnSlotAssem(new ScallopBadgeIcon(), false);
            break;
         case 123:
            slot = new ChatroomAlbumBtnSlotAssem(new RefreshIcon(), false);
            break;
         case 124:
            slot = new ChatroomAlbumBtnSlotAssem(new GlobeIcon2(), false);
            break;
         case 125:
            slot = new ChatroomAlbumBtnSlotAssem(new CloudIcon7(), false);
            break;
         case 126:
            slot = new ChatroomAlbumBtnSlotAssem(new SettingsIcon7(), false);
            break;
         case 127:
            slot = new ChatroomAlbumBtnSlotAssem(new GearSettingsIcon(), false);
            break;
         case 128:
            slot = new ChatroomAlbumBtnSlotAssem(new NotificationIcon(), false);
            break;
         case 129:
            slot = new ChatroomAlbumBtnSlotAssem(new SettingsGearIcon(), false);
            break;
         case 130:
            slot = new ChatroomAlbumBtnSlotAssem(new ShareIcon6(), false);
            break;
         case 131:
            slot = new ChatroomAlbumBtnSlotAssem(new HeartIcon3(), false);
            break;
         case 132:
            slot = new ChatroomAlbumBtnSlotAssem(new FavoriteIcon2(), false);
            break;
         case 133:
            slot = new ChatroomAlbumBtnSlotAssem(new PlusIcon(), false);
            break;
         case 134:
            slot = new ChatroomAlbumBtnSlotAssem(new TextIcon(), false);
            break;
         case 135:
            slot = new ChatroomAlbumBtnSlotAssem(new GridIcon(), false);
            break;
         case 136:
            slot = new ChatroomAlbumBtnSlotAssem(new TextIcon2(), false);
            break;
         case 137:
            slot = new ChatroomAlbumBtnSlotAssem(new LockIcon2(), false);
            break;
         case 138:
            slot = new ChatroomAlbumBtnSlotAssem(new LocationIcon(), false);
            break;
         case 139:
            slot = new ChatroomAlbumBtnSlotAssem(new ShareIcon2(), false);
            break;
         case 140:
            slot = new ChatroomAlbumBtnSlotAssem(new CloudIcon3(), false);
            break;
         case 141:
            slot = new ChatroomAlbumBtnSlotAssem(new BugIcon(), false);
            break;
         case 142:
            slot = new ChatroomAlbumBtnSlotAssem(new LocationPinIcon(), false);
            break;
         case 143:
            slot = new ChatroomAlbumBtnSlotAssem(new MapIcon(), false);
            break;
         case 144:
            slot = new ChatroomAlbumBtnSlotAssem(new ShoppingBagIcon(), false);
            break;
         case 145:
            slot = new ChatroomAlbumBtnSlotAssem(new TimerIcon(), false);
            break;
         case 146:
            slot = new ChatroomAlbumBtnSlotAssem(new ArrowUpIcon(), false);
            break;
         case 147:
            slot = new ChatroomAlbumBtnSlotAssem(new FlagIcon2(), false);
            break;
         case 148:
            slot = new ChatroomAlbumBtnSlotAssem(new CurvedOutlineIcon(), false);
            break;
         case 149:
            slot = new ChatroomAlbumBtnSlotAssem(new SettingsIcon5(), false);
            break;
         case 150:
            slot = new ChatroomAlbumBtnSlotAssem(new CalendarIcon2(), false);
            break;
         case 151:
            slot = new ChatroomAlbumBtnSlotAssem(new BellIcon(), false);
            break;
         case 152:
            slot = new ChatroomAlbumBtnSlotAssem(new ToolsIcon(), false);
            break;
         case 153:
            slot = new ChatroomAlbumBtnSlotAssem(new PauseIcon(), false);
            break;
         case 154:
            slot = new ChatroomAlbumBtnSlotAssem(new EditIcon4(), false);
            break;
         case 155:
            slot = new ChatroomAlbumBtnSlotAssem(new LocationPinIcon3(), false);
            break;
         case 156:
            slot = new ChatroomAlbumBtnSlotAssem(new ToolsIcon3(), false);
            break;
         case 157:
            slot = new ChatroomAlbumBtnSlotAssem(new SettingsIcon8(), false);
            break;
         case 158:
            slot = new ChatroomAlbumBtnSlotAssem(new CutIcon(), false);
            break;
         case 159:
            slot = new ChatroomAlbumBtnSlotAssem(new CloseCircleIcon(), false);
            break;
         case 160:
            slot = new ChatroomAlbumBtnSlotAssem(new ScissorsIcon(), false);
            break;
         case 161:
            slot = new ChatroomAlbumBtnSlotAssem(new CheckIcon(), false);
            break;
         case 162:
            slot = new ChatroomAlbumBtnSlotAssem(new ArrowIcon(), false);
            break;
         case 163:
            slot = new ChatroomAlbumBtnSlotAssem(new HouseIcon(), false);
            break;
         case 164:
            slot = new ChatroomAlbumBtnSlotAssem(new SettingsIcon2(), false);
            break;
         case 165:
            slot = new ChatroomAlbumBtnSlotAssem(new CircleLinkIcon(), false);
            break;
         case 166:
            slot = new ChatroomAlbumBtnSlotAssem(new BagIcon(), false);
            break;
         case 167:
            slot = new ChatroomAlbumBtnSlotAssem(new AccountIcon(), true);
            break;
         case 168:
            slot = new ChatroomAlbumBtnSlotAssem(new SettingsIcon4(), true);
            break;
         case 169:
            slot = new ChatroomAlbumBtnSlotAssem(new GearIcon2(), false);
            break;
         case 170:
            slot = new ChatroomAlbumBtnSlotAssem(new HeartIcon2(), false);
            break;
         case 171:
            slot = new ChatroomAlbumBtnSlotAssem(new LinkIcon6(), false);
            break;
         case 172:
            slot = new ChatroomAlbumBtnSlotAssem(new ShareIcon4(), false);
            break;
         case 173:
            slot = new ChatroomAlbumBtnSlotAssem(new LinkIcon7(), false);
            break;
         case 174:
            slot = new ChatroomAlbumBtnSlotAssem(new DoubleRingIcon(), false);
            break;
         case 175:
            slot = new ChatroomAlbumBtnSlotAssem(new CloudIcon6(), false);
            break;
         case 176:
            slot = new ChatroomAlbumBtnSlotAssem(new LeafIcon2(), false);
            break;
         case 177:
            slot = new ChatroomAlbumBtnSlotAssem(new StarIcon3(), false);
            break;
         case 178:
            slot = new ChatroomAlbumBtnSlotAssem(new DropIcon(), false);
            break;
         case 179:
            slot = new ChatroomAlbumBtnSlotAssem(new RefreshIcon2(), false);
            break;
         case 180:
            slot = new ChatroomAlbumBtnSlotAssem(new StarIcon4(), false);
            break;
         case 181:
            slot = new ChatroomAlbumBtnSlotAssem(new LeafIcon3(), false);
            break;
         case 182:
            slot = new ChatroomAlbumBtnSlotAssem(new ArrowIcon2(), false);
            break;
         case 183:
            slot = new ChatroomAlbumBtnSlotAssem(new GlassesIcon(), false);
            break;
         case 184:
            slot = new ChatroomAlbumBtnSlotAssem(new SettingsIcon9(), false);
            break;
         case 185:
            slot = new ChatroomAlbumBtnSlotAssem(new LoaderIcon(), false);
            break;
         case 186:
            slot = new ChatroomAlbumBtnSlotAssem(new PlayIcon(), false);
            break;
         case 187:
            slot = new ChatroomAlbumBtnSlotAssem(new BookmarkIcon(), false);
            break;
         case 188:
            slot = new ChatroomAlbumBtnSlotAssem(new BoltIcon(), false);
            break;
         case 189:
            slot = new ChatroomAlbumBtnSlotAssem(new ListIcon(), false);
            break;
         case 190:
            slot = new ChatroomAlbumBtnSlotAssem(new KeyIcon(), false);
            break;
         case 191:
            slot = new ChatroomAlbumBtnSlotAssem(new LockIcon3(), false);
            break;
         case 192:
            slot = new ChatroomAlbumBtnSlotAssem(new EditIcon2(), false);
            break;
         case 193:
            slot = new ChatroomAlbumBtnSlotAssem(new HammerIcon(), false);
            break;
         case 194:
            slot = new ChatroomAlbumBtnSlotAssem(new LinkIcon4(), false);
            break;
         case 195:
            slot = new ChatroomAlbumBtnSlotAssem(new PaperPlaneIcon(), false);
            break;
         case 196:
            slot = new ChatroomAlbumBtnSlotAssem(new ChartIcon2(), false);
            break;
         case 197:
            slot = new ChatroomAlbumBtnSlotAssem(new AddLinkIcon(), false);
            break;
         case 198:
            slot = new ChatroomAlbumBtnSlotAssem(new LocationIcon2(), true);
            break;
         case 199:
            slot = new ChatroomAlbumBtnSlotAssem(new GearIcon3(), false);
            break;
         case 200:
            slot = new ChatroomAlbumBtnSlotAssem(new LinkedRingsIcon(), false);
            break;
         case 201:
            slot = new ChatroomAlbumBtnSlotAssem(new UnlinkIcon(), false);
            break;
         case 202:
            slot = new ChatroomAlbumBtnSlotAssem(new LinkIcon8(), false);
            break;
         case 203:
            slot = new ChatroomAlbumBtnSlotAssem(new ShareIcon5(), false);
            break;
         case 204:
            slot = new ChatroomAlbumBtnSlotAssem(new GlobeIcon3(), false);
            break;
         case 205:
            slot = new ChatroomAlbumBtnSlotAssem(new CancelIcon(), false);
            break;
         case 206:
            slot = new ChatroomAlbumBtnSlotAssem(new ClearIcon(), false);
            break;
         case 207:
            slot = new ChatroomAlbumBtnSlotAssem(new CancelCircleIcon(), false);
            // Offset 207, the id 2130772176, is the last one handled. Any larger id returns null.
            break;
      }

      // Null here means the offset fell outside 0 to 207. Every offset inside that range assigns a
      // new slot before reaching this line.
      return slot;
   }

   /**
    * Private, so only this class can create a LayoutFactory; callers go through instance.
    */
   private LayoutFactory() {
   }

   static {
      // Built while the class initializes, so instance already holds this object the first time
      // any caller can read it.
      LayoutFactory factory = new LayoutFactory();
      instance = factory;
   }
}
