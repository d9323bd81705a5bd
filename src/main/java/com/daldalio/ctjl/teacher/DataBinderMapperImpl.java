package com.daldalio.ctjl.teacher;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps layout identities to small private integer codes for data binding. The class extends the
 * androidx DataBinderMapper. Each layout it knows gets one constant, and INTERNAL_LAYOUT_ID_LOOKUP
 * holds the int-to-int table built from those codes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes start at 1, not 0, because SparseIntArray.get(key) returns 0 when the key is absent.
   * With no real code equal to 0, a lookup result of 0 can only mean "no mapping". Keep every new
   * code above 0 so a miss never looks like a real layout.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDBARRIER = 2;

  private static final int LAYOUT_ACTIVITYASSIGNBARRIERPASS = 3;

  private static final int LAYOUT_ACTIVITYASSIGNDAKA = 4;

  private static final int LAYOUT_ACTIVITYASSIGNEXERCISE = 5;

  private static final int LAYOUT_ACTIVITYASSIGNMENU = 6;

  private static final int LAYOUT_ACTIVITYBEGINNERSGUIDEBOOK = 7;

  private static final int LAYOUT_ACTIVITYCHAPTERTREE = 8;

  private static final int LAYOUT_ACTIVITYCOMPLETEINFORMATION = 9;

  private static final int LAYOUT_ACTIVITYCUSTOMKNOWLEDGEPOINTSELECTDIALOG = 10;

  private static final int LAYOUT_ACTIVITYCUSTOMLABELEDIT = 11;

  private static final int LAYOUT_ACTIVITYCUSTOMLABELSELECT = 12;

  private static final int LAYOUT_ACTIVITYERASEHANDWRITING = 13;

  private static final int LAYOUT_ACTIVITYEXERCISERECORDLIST = 14;

  private static final int LAYOUT_ACTIVITYEXERCISEREPORT = 15;

  private static final int LAYOUT_ACTIVITYEXERCISESETTINGS = 16;

  private static final int LAYOUT_ACTIVITYEXERCISETOPICANALYSISDIALOG = 17;

  private static final int LAYOUT_ACTIVITYEXPLAINLIST = 18;

  private static final int LAYOUT_ACTIVITYEXPLAINVIDEODRAFT = 19;

  private static final int LAYOUT_ACTIVITYEXPLAINVIDEOMENUDIALOG = 20;

  private static final int LAYOUT_ACTIVITYEXPLAINVIDEOSELECT = 21;

  private static final int LAYOUT_ACTIVITYFINDMENU = 22;

  private static final int LAYOUT_ACTIVITYFINDPASSWORD = 23;

  private static final int LAYOUT_ACTIVITYGROUPSTUDENTSELECT = 24;

  private static final int LAYOUT_ACTIVITYINVITEPARENT = 25;

  private static final int LAYOUT_ACTIVITYINVOICEAPPLY = 26;

  private static final int LAYOUT_ACTIVITYKNOWLEDGEEXPLAINLIST = 27;

  private static final int LAYOUT_ACTIVITYKNOWLEDGEEXPLAINVIDEOPLAY = 28;

  private static final int LAYOUT_ACTIVITYKNOWLEDGEPOINTDIALOG = 29;

  private static final int LAYOUT_ACTIVITYLOGINROLESELECT = 30;

  private static final int LAYOUT_ACTIVITYMAIN = 31;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONCENTER = 32;

  private static final int LAYOUT_ACTIVITYORGANIZATIONMANAGE = 33;

  private static final int LAYOUT_ACTIVITYPAPERCORRECTRESULT = 34;

  private static final int LAYOUT_ACTIVITYPAPERSTUDENT = 35;

  private static final int LAYOUT_ACTIVITYPARENTCHILDEDITDIALOG = 36;

  private static final int LAYOUT_ACTIVITYPARENTCHILDPAPERLIST = 37;

  private static final int LAYOUT_ACTIVITYPARENTCHILDTOPICBOOK = 38;

  private static final int LAYOUT_ACTIVITYPARENTCHILDRENMANAGE = 39;

  private static final int LAYOUT_ACTIVITYPARENTMAIN = 40;

  private static final int LAYOUT_ACTIVITYPARENTPROFILE = 41;

  private static final int LAYOUT_ACTIVITYPARENTREVIEWPLANSETTINGS = 42;

  private static final int LAYOUT_ACTIVITYPARENTREVIEWSTATISTICSHARE = 43;

  private static final int LAYOUT_ACTIVITYPARENTTEACHERMANAGE = 44;

  private static final int LAYOUT_ACTIVITYPARENTTEACHERSCANRESULT = 45;

  private static final int LAYOUT_ACTIVITYPARENTTOPICINPUTSTATISTICSHARE = 46;

  private static final int LAYOUT_ACTIVITYPARENTTOPICINPUTSTATISTICS = 47;

  private static final int LAYOUT_ACTIVITYPARENTTOPICINPUTSUCCESS = 48;

  private static final int LAYOUT_ACTIVITYPARENTTOPICREVIEW = 49;

  private static final int LAYOUT_ACTIVITYPARENTTOPICREVIEWCOMPLETED = 50;

  private static final int LAYOUT_ACTIVITYPARENTTOPICREVIEWRECORD = 51;

  private static final int LAYOUT_ACTIVITYPARENTWRONGTOPICDETAIL = 52;

  private static final int LAYOUT_ACTIVITYPAYRECORD = 53;

  private static final int LAYOUT_ACTIVITYPHONECODECHECK = 54;

  private static final int LAYOUT_ACTIVITYPHONECODELOGIN = 55;

  private static final int LAYOUT_ACTIVITYPHONEPASSWORDLOGIN = 56;

  private static final int LAYOUT_ACTIVITYPRINTERDETAIL = 57;

  private static final int LAYOUT_ACTIVITYPRINTERORDERPREPARE = 58;

  private static final int LAYOUT_ACTIVITYPRINTERORDERRECORD = 59;

  private static final int LAYOUT_ACTIVITYPRINTERPAYSUCCESS = 60;

  private static final int LAYOUT_ACTIVITYPROFILE = 61;

  private static final int LAYOUT_ACTIVITYPROFILEAVATAR = 62;

  private static final int LAYOUT_ACTIVITYPROFILESINGLEEDIT = 63;

  private static final int LAYOUT_ACTIVITYPUZZLETOPIC = 64;

  private static final int LAYOUT_ACTIVITYRECOMMENDAPP = 65;

  private static final int LAYOUT_ACTIVITYRECOMMENDRECORD = 66;

  private static final int LAYOUT_ACTIVITYREVIEWSTATISTICSTAB = 67;

  private static final int LAYOUT_ACTIVITYSETTINGS = 68;

  private static final int LAYOUT_ACTIVITYSTUDENTADD = 69;

  private static final int LAYOUT_ACTIVITYSTUDENTCONTACTSEARCH = 70;

  private static final int LAYOUT_ACTIVITYSTUDENTDAILYREVIEW = 71;

  private static final int LAYOUT_ACTIVITYSTUDENTEDIT = 72;

  private static final int LAYOUT_ACTIVITYSTUDENTGROUPEDIT = 73;

  private static final int LAYOUT_ACTIVITYSTUDENTGROUPLIST = 74;

  private static final int LAYOUT_ACTIVITYSTUDENTGROUPMULTISELECT = 75;

  private static final int LAYOUT_ACTIVITYSTUDENTGROUPSEARCH = 76;

  private static final int LAYOUT_ACTIVITYSTUDENTGROUPSELECT = 77;

  private static final int LAYOUT_ACTIVITYSTUDENTHOMEPAGE = 78;

  private static final int LAYOUT_ACTIVITYSTUDENTNOTIFICATIONRECORD = 79;

  private static final int LAYOUT_ACTIVITYSTUDENTPAPERLIST = 80;

  private static final int LAYOUT_ACTIVITYSTUDENTPROFILE = 81;

  private static final int LAYOUT_ACTIVITYSTUDENTREMOVEDTOPIC = 82;

  private static final int LAYOUT_ACTIVITYSTUDENTSELECT = 83;

  private static final int LAYOUT_ACTIVITYSTUDENTSINGLESELECT = 84;

  private static final int LAYOUT_ACTIVITYSTUDENTWRONGTOPICDETAILTAB = 85;

  private static final int LAYOUT_ACTIVITYSTUDENTSREVIEWPLAN = 86;

  private static final int LAYOUT_ACTIVITYSUGGESTION = 87;

  private static final int LAYOUT_ACTIVITYTBSFILEPREVIEW = 88;

  private static final int LAYOUT_ACTIVITYTEACHERPAPERLIST = 89;

  private static final int LAYOUT_ACTIVITYTEACHERQRCODE = 90;

  private static final int LAYOUT_ACTIVITYTEACHERWRONGTOPICDETAILTAB = 91;

  private static final int LAYOUT_ACTIVITYTOPICBOOKPRINT = 92;

  private static final int LAYOUT_ACTIVITYTOPICBOOKPRINTRECORD = 93;

  private static final int LAYOUT_ACTIVITYTOPICCROPLIST = 94;

  private static final int LAYOUT_ACTIVITYTOPICEDIT = 95;

  private static final int LAYOUT_ACTIVITYTOPICEXERCISE = 96;

  private static final int LAYOUT_ACTIVITYTOPICKNOWLEDGEPOINTTREE = 97;

  private static final int LAYOUT_ACTIVITYTOPICLABELADD = 98;

  private static final int LAYOUT_ACTIVITYTOPICPICEDIT = 99;

  private static final int LAYOUT_ACTIVITYTOPICPRINTPREVIEW = 100;

  private static final int LAYOUT_ACTIVITYTOPICRELATE = 101;

  private static final int LAYOUT_ACTIVITYTOPICSCAN = 102;

  private static final int LAYOUT_ACTIVITYTOPICSEARCH = 103;

  private static final int LAYOUT_ACTIVITYTOPICSELECT = 104;

  private static final int LAYOUT_ACTIVITYTOPICSEPARATEEXPLAINDETAIL = 105;

  private static final int LAYOUT_ACTIVITYTOPICSEPARATEEXPLAINEDIT = 106;

  private static final int LAYOUT_ACTIVITYTOPICSTATISTICS = 107;

  private static final int LAYOUT_ACTIVITYTOPICSTATISTICSFULL = 108;

  private static final int LAYOUT_ACTIVITYUPLOADTASKLIST = 109;

  private static final int LAYOUT_ACTIVITYVIPCENTER = 110;

  private static final int LAYOUT_ACTIVITYVIPMULTIRENEW = 111;

  private static final int LAYOUT_ACTIVITYWHOLEPAGECROP = 112;

  private static final int LAYOUT_ACTIVITYWORKMATE = 113;

  private static final int LAYOUT_ACTIVITYWORKMATEAPPLICANT = 114;

  private static final int LAYOUT_ACTIVITYWRONGTOPICDETAIL = 115;

  private static final int LAYOUT_ACTIVITYWRONGTOPICTAB = 116;

  /**
   * The fragment group begins right after the last activity code, 116. Adding an activity
   * therefore shifts every code from here on by one. All the constants are private, so only this
   * class sees the renumbering, but each shifted value has to change together.
   */
  private static final int LAYOUT_FRAGMENTCORRECTPAPER = 117;

  private static final int LAYOUT_FRAGMENTEXERCISERECORDLIST = 118;

  private static final int LAYOUT_FRAGMENTGROUPPAPER = 119;

  private static final int LAYOUT_FRAGMENTHOME = 120;

  private static final int LAYOUT_FRAGMENTMYEXPLAINS = 121;

  private static final int LAYOUT_FRAGMENTMYPAGERS = 122;

  private static final int LAYOUT_FRAGMENTMYQUESTIONS = 123;

  private static final int LAYOUT_FRAGMENTPAPERLIST = 124;

  private static final int LAYOUT_FRAGMENTPARENTCHILDBOOK = 125;

  private static final int LAYOUT_FRAGMENTPARENTCHILDPAPERLIST = 126;

  private static final int LAYOUT_FRAGMENTPARENTGROUPPAPER = 127;

  private static final int LAYOUT_FRAGMENTPARENTHOME = 128;

  private static final int LAYOUT_FRAGMENTPARENTMINE = 129;

  private static final int LAYOUT_FRAGMENTPARENTREVIEW = 130;

  private static final int LAYOUT_FRAGMENTPARENTREVIEWTOPICDETAIL = 131;

  private static final int LAYOUT_FRAGMENTPARENTREVIEWTOPICLIST = 132;

  private static final int LAYOUT_FRAGMENTQUESTIONSEARCH = 133;

  private static final int LAYOUT_FRAGMENTREVIEWDAYSTATISTICS = 134;

  private static final int LAYOUT_FRAGMENTREVIEWTOPICSTATISTICS = 135;

  private static final int LAYOUT_FRAGMENTSTUDENT = 136;

  private static final int LAYOUT_FRAGMENTSTUDENTREMOVEDTOPICSUBJECT = 137;

  private static final int LAYOUT_FRAGMENTSTUDENTTOPICBOOK = 138;

  private static final int LAYOUT_FRAGMENTSTUDENTTOPICMYANALYSIS = 139;

  private static final int LAYOUT_FRAGMENTSTUDENTTOPICTEACHERANALYSIS = 140;

  private static final int LAYOUT_FRAGMENTTEACHERMINE = 141;

  private static final int LAYOUT_FRAGMENTTEACHERPAPERLISTSUBJECT = 142;

  private static final int LAYOUT_FRAGMENTTEACHERTOPIC = 143;

  private static final int LAYOUT_FRAGMENTTEACHERTOPICLIST = 144;

  private static final int LAYOUT_FRAGMENTTEACHERTOPICSTUDENTANALYSIS = 145;

  private static final int LAYOUT_FRAGMENTTEACHERTOPICTEACHERANALYSIS = 146;

  private static final int LAYOUT_FRAGMENTTEACHING = 147;

  private static final int LAYOUT_FRAGMENTTOPIC = 148;

  private static final int LAYOUT_FRAGMENTTOPICEASYWRONG = 149;

  private static final int LAYOUT_FRAGMENTTOPICEASYWRONGFULL = 150;

  private static final int LAYOUT_FRAGMENTTOPICEASYWRONGSUBJECT = 151;

  private static final int LAYOUT_FRAGMENTTOPICEXERCISEDETAIL = 152;

  private static final int LAYOUT_FRAGMENTTOPICINSUBJECTCOMMON = 153;

  private static final int LAYOUT_FRAGMENTTOPICRECENTINPUT = 154;

  private static final int LAYOUT_FRAGMENTTOPICRECENTINPUTFULL = 155;

  private static final int LAYOUT_FRAGMENTTOPICRECENTINPUTSUBJECT = 156;

  private static final int LAYOUT_FRAGMENTTOPICRELATESUBJECT = 157;

  private static final int LAYOUT_FRAGMENTTOPICSELECTSUBJECT = 158;

  private static final int LAYOUT_FRAGMENTTOPICSUBJECTTABCOMMON = 159;

  private static final int LAYOUT_FRAGMENTWRONGTOPICSEARCH = 160;

  /**
   * The list-item group begins right after the last fragment code, 160, and runs to the end of the
   * range. As with the fragment group, inserting a code earlier in the run moves every value
   * below.
   */
  private static final int LAYOUT_LISTITEMBARRIERINDEX = 161;

  private static final int LAYOUT_LISTITEMBARRIERSIMPLE = 162;

  private static final int LAYOUT_LISTITEMCHILDDAILYREVIEWPLAN = 163;

  private static final int LAYOUT_LISTITEMCUSTOMKNOWLEDGEPOINTSELECT = 164;

  private static final int LAYOUT_LISTITEMCUSTOMKNOWLEDGEPOINTSELECTED = 165;

  private static final int LAYOUT_LISTITEMCUSTOMLABELCHILDEDIT = 166;

  private static final int LAYOUT_LISTITEMDAILYREVIEWPLANSTUDENT = 167;

  private static final int LAYOUT_LISTITEMEXERCISERECORD = 168;

  private static final int LAYOUT_LISTITEMEXPLAIN = 169;

  private static final int LAYOUT_LISTITEMEXPLAINSELECT = 170;

  private static final int LAYOUT_LISTITEMEXPLAINVIDEODRAFT = 171;

  private static final int LAYOUT_LISTITEMGROUPSTUDENT = 172;

  private static final int LAYOUT_LISTITEMKNOWLEDGEEXPLAIN = 173;

  private static final int LAYOUT_LISTITEMMEDIAAUDIO = 174;

  private static final int LAYOUT_LISTITEMMEDIATHUMB = 175;

  private static final int LAYOUT_LISTITEMNOTIFICATIONRECORD = 176;

  private static final int LAYOUT_LISTITEMORGANIZATION = 177;

  private static final int LAYOUT_LISTITEMPAPERSTUDENT = 178;

  private static final int LAYOUT_LISTITEMPARENTCHILD = 179;

  private static final int LAYOUT_LISTITEMPARENTCHILDPAPER = 180;

  private static final int LAYOUT_LISTITEMPARENTREVIEWPLANSETTINGS = 181;

  private static final int LAYOUT_LISTITEMPARENTTEACHER = 182;

  private static final int LAYOUT_LISTITEMPARENTTOPICREVIEWRECORD = 183;

  private static final int LAYOUT_LISTITEMPAYRECORD = 184;

  private static final int LAYOUT_LISTITEMPRINTERORDERRECORD = 185;

  private static final int LAYOUT_LISTITEMRECOMMENDRECORD = 186;

  private static final int LAYOUT_LISTITEMSTUDENTCONTACT = 187;

  private static final int LAYOUT_LISTITEMSTUDENTGROUP = 188;

  private static final int LAYOUT_LISTITEMSTUDENTGROUPSELECT = 189;

  private static final int LAYOUT_LISTITEMSTUDENTNOTIFICATIONRECORD = 190;

  private static final int LAYOUT_LISTITEMSTUDENTPAPER = 191;

  private static final int LAYOUT_LISTITEMSTUDENTSELECT = 192;

  private static final int LAYOUT_LISTITEMSTUDENTSELECTAVATAR = 193;

  private static final int LAYOUT_LISTITEMSTUDENTSINGLESELECT = 194;

  private static final int LAYOUT_LISTITEMSTUDENTTOPICINPUTRANK = 195;

  private static final int LAYOUT_LISTITEMTEACHERPAPER = 196;

  private static final int LAYOUT_LISTITEMTODOTASK = 197;

  private static final int LAYOUT_LISTITEMTOPICBOOKPRINTRECORD = 198;

  private static final int LAYOUT_LISTITEMTOPICCROP = 199;

  private static final int LAYOUT_LISTITEMTOPICINPUTTOPTEN = 200;

  private static final int LAYOUT_LISTITEMUPLOADTASK = 201;

  private static final int LAYOUT_LISTITEMVIPRENEWTERM = 202;

  private static final int LAYOUT_LISTITEMWORKMATE = 203;

  private static final int LAYOUT_LISTITEMWORKMATEAPPLICANT = 204;

  private static final int LAYOUT_LISTITEMWORKMATEAVATAR = 205;

  /**
   * This is the highest code. Its value, 206, equals both the number of constants and the initial
   * capacity given to INTERNAL_LAYOUT_ID_LOOKUP. When a layout is added, raise this run and that
   * capacity together.
   */
  private static final int LAYOUT_LISTITEMWORKMATEVIPSELECT = 206;

  /**
   * SparseIntArray maps int keys to int values without boxing them. The constructor argument is
   * only an initial capacity, not a limit. With 206 it can hold one entry per code without
   * growing, and a 207th entry would still be stored after the array grows. An empty table returns
   * 0 for every key, which matches the "no mapping" meaning kept by starting the codes at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(206);

}
