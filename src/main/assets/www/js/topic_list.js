/*
 * The H5 list of questions (stems) that the app's BaseWebListFragment lists load: the app pushes
 * the list with setStemList/addStemList and works the selection; taps, selections and
 * knowledge-point requests go back through the "xgj" interface.
 */
var stems = [];
var listType = '';
var editing = false;

/** The one-element jQuery stand-in the app calls for the page height. */
function $(selector) {
  var node = document.querySelector(selector);
  return { outerHeight: function () { return node ? node.offsetHeight : 0; } };
}

function text(value) {
  var div = document.createElement('div');
  div.textContent = value == null ? '' : String(value);
  return div.innerHTML;
}

function render() {
  var html = '';
  for (var i = 0; i < stems.length; i++) {
    var s = stems[i];
    html += '<div class="stem" data-index="' + i + '">'
      + '<input type="checkbox" onclick="event.stopPropagation(); countStem()"' + (s._checked ? ' checked' : '') + '>'
      + '<div class="body" onclick="clickStem(' + i + ')">'
      + (s.questionUrl ? '<img src="' + text(s.questionUrl) + '">' : '')
      + '<div>' + text(s.stemContent) + '</div>'
      + '<div class="meta">' + text(s.subjectName) + ' ' + text(s.createTime)
      + (s.boutique == 1 ? ' <span class="tag">精选</span>' : '')
      + ' <a onclick="event.stopPropagation(); selectKnowledge(' + i + ')">知识点</a></div>'
      + '</div></div>';
  }
  document.getElementById('list').innerHTML = html;
  document.body.className = editing ? 'editing' : '';
}

function setStemList(list, type) {
  stems = list || [];
  listType = type || '';
  render();
  countStem();
}

function addStemList(list, type) {
  stems = stems.concat(list || []);
  render();
  countStem();
}

function boxes() {
  return document.querySelectorAll('.stem input');
}

function chosen() {
  var result = [];
  var all = boxes();
  for (var i = 0; i < all.length; i++) {
    stems[i]._checked = all[i].checked;
    if (all[i].checked) {
      result.push(stems[i]);
    }
  }
  return result;
}

function countStem() {
  if (window.xgj) {
    xgj.setTotalStem(JSON.stringify({ total: chosen().length, allCount: stems.length }));
  }
}

function clearCountStem() {
  for (var i = 0; i < stems.length; i++) {
    stems[i]._checked = false;
  }
  render();
  countStem();
}

function changeCbState(on) {
  editing = on == 1;
  render();
}

function selectAll(on) {
  for (var i = 0; i < stems.length; i++) {
    stems[i]._checked = on == 1;
  }
  render();
  countStem();
}

function getChooseStems() {
  return chosen();
}

function getChooseStemIds() {
  return chosen().map(function (s) { return s.questionId || s.wrongTopicId; });
}

function removeChooseStems() {
  var left = [];
  chosen();
  for (var i = 0; i < stems.length; i++) {
    if (!stems[i]._checked) {
      left.push(stems[i]);
    }
  }
  stems = left;
  render();
  countStem();
}

function addBoutique() {
  chosen();
  for (var i = 0; i < stems.length; i++) {
    if (stems[i]._checked) {
      stems[i].boutique = 1;
    }
  }
  render();
}

function clickStem(i) {
  var s = stems[i];
  if (editing) {
    boxes()[i].checked = !boxes()[i].checked;
    countStem();
    return;
  }
  xgj.clickStem(JSON.stringify({ wrongTopicId: s.wrongTopicId, questionId: s.questionId,
    x3TeacherId: s.x3TeacherId, questionStudentId: s.questionStudentId || 0 }));
}

/** Called back by the app with {code, data: the topic with its new knowledge points}. */
function onKnowledge(response) {
  if (response && response.data) {
    for (var i = 0; i < stems.length; i++) {
      if (stems[i].questionId == response.data.questionId) {
        stems[i].knowledgeList = response.data.knowledgeList;
      }
    }
    render();
  }
}

function selectKnowledge(i) {
  xgj.selectKnowledge(JSON.stringify({ stem: stems[i], result: 'onKnowledge' }));
}
