-- Stand-in for the app's server: sample event data, loaded over schema.sql into each language's file.
-- Event titles (event_title_id: KOR / JPN):
--  1 새해의 포부 / 新年の抱負            5 도서관에서 공부 / 図書館で勉強会
--  2 여름 합숙 시작! / 夏合宿スタート！    6 트레이너와 상담 / トレーナーに相談
--  3 댄스 레슨 (기초) / ダンスレッスン（基礎）  7 한밤중의 특훈! / 真夜中の特訓！ (chain 1)
--  4 비 오는 날의 산책 / 雨の日のお散歩    8 여름 축제의 밤 / 夏祭りの夜
-- db_version rows are kept per file for that file's language only (StubServer).

INSERT INTO umamusume_profile VALUES
 (1, '스텔라 윈드', 'ステラウインド', 'Stella Wind', 'stella_wind', '', '', '', '', 1700800000, 1700800000, '');
INSERT INTO training_character (training_character_id, umamusume_profile_id, sub_title_kor, sub_title_jpn, sub_title_eng, star_count, img_url, deploy_date_kor, create_at, update_at) VALUES
 (1, 1, '[별빛의 질주]', '［星明かりの疾走］', '[Starlit Run]', 3, '', '2023-06-20', 1700800000, 1700800000);
INSERT INTO support_card (support_card_id, umamusume_profile_id, support_card_name_kor, support_card_name_jpn, support_card_name_eng, sub_title_kor, sub_title_jpn, sub_title_eng, support_stat_type, img_url, rate, deploy_date_jpn, deploy_date_eng, create_at, update_at) VALUES
 (1, 1, '스텔라 윈드', 'ステラウインド', 'Stella Wind', '[바람을 타고]', '［風に乗って］', '[On the Wind]', 'SPEED', '', 'SSR', '2023-01-10', '', 1700800000, 1700800000);
INSERT INTO special_situation (special_situation_id, situation_name_kor, situation_name_jpn, situation_name_eng, img_url, create_at, update_at) VALUES
 (1, '공통 이벤트', '共通イベント', 'Common event', '', 1700800000, 1700800000);
INSERT INTO skill_type VALUES (1, '속도', '速度', 'Speed', '', 1700800000, 1700800000, '');
INSERT INTO skill VALUES
 (1, 1, '코너 회복', 'コーナー回復', 'Corner Recovery', '코너에서 체력을 조금 회복한다', 'コーナーで体力を少し回復する', 'Recovers a little energy on a corner', 180, 30.0, '3.0', NULL, NULL, 1700800000, 1700800000, ''),
 (2, 1, '직선 가속', '直線加速', 'Straight Accel', '직선에서 가속력이 조금 오른다', '直線で加速力が少し上がる', 'Slightly raises acceleration on a straight', 170, 30.0, '1.2', NULL, NULL, 1700800000, 1700800000, '');
INSERT INTO training_state VALUES
 (1, '연습 능숙', '練習上手', 'Practice Perfect', '훈련 실패율이 내려간다', 'トレーニング失敗率が下がる', 'Lowers training failure rate', '', 1700800000, 1700800000, ''),
 (2, '밤샘 기미', '夜ふかし気味', 'Night Owl', '가끔 체력이 줄어든다', '時々体力が減る', 'Sometimes loses energy', '', 1700800000, 1700800000, '');
INSERT INTO event_item_component_condition VALUES
 (1, '기본', '通常', 'Default', '', '', '', 1700800000, 1700800000, ''),
 (2, '성공', '成功', 'Success', '성공했을 때', '成功した場合', 'On success', 1700800000, 1700800000, ''),
 (3, '실패', '失敗', 'Failure', '실패했을 때', '失敗した場合', 'On failure', 1700800000, 1700800000, '');
INSERT INTO event_item_component_type VALUES
 (1, '스피드', 'スピード', 'Speed', '', 'POINT', 1700800000, 1700800000, ''),
 (2, '스태미나', 'スタミナ', 'Stamina', '', 'POINT', 1700800000, 1700800000, ''),
 (3, '파워', 'パワー', 'Power', '', 'POINT', 1700800000, 1700800000, ''),
 (4, '근성', '根性', 'Guts', '', 'POINT', 1700800000, 1700800000, ''),
 (5, '지능', '賢さ', 'Wit', '', 'POINT', 1700800000, 1700800000, ''),
 (6, '스킬 Pt', 'スキルPt', 'Skill Pt', '', 'POINT', 1700800000, 1700800000, ''),
 (7, '체력', '体力', 'Energy', '', 'POINT', 1700800000, 1700800000, ''),
 (8, '우정도', '絆ゲージ', 'Bond', '', 'POINT', 1700800000, 1700800000, ''),
 (9, '스킬 힌트', 'スキルヒント', 'Skill hint', '', 'SKILL', 1700800000, 1700800000, ''),
 (10, '컨디션', 'コンディション', 'Condition', '', 'STATE', 1700800000, 1700800000, ''),
 (11, '의욕', 'やる気', 'Mood', '', 'POINT', 1700800000, 1700800000, '');

INSERT INTO event_title (event_title_id, origin_name_kor, origin_name_jpn, origin_name_eng, extra_description_kor, extra_description_jpn, extra_description_eng, event_color, event_link_object, event_category, chain_count, create_at, update_at) VALUES
 (1, '새해의 포부', '新年の抱負', 'New Year''s Resolution', '', '', '', 'NORMAL', 'SITUATION', 'COMMON', 0, 1700800000, 1700800000),
 (2, '여름 합숙 시작!', '夏合宿スタート！', 'Summer Camp Begins!', '', '', '', 'NORMAL', 'SITUATION', 'COMMON', 0, 1700800000, 1700800000),
 (3, '댄스 레슨 (기초)', 'ダンスレッスン（基礎）', 'Dance Lesson (Basics)', '', '', '', 'NORMAL', 'SITUATION', 'COMMON', 0, 1700800000, 1700800000),
 (4, '비 오는 날의 산책', '雨の日のお散歩', 'A Walk in the Rain', '', '', '', 'NORMAL', 'CHARACTER', 'CHARACTER', 0, 1700800000, 1700800000),
 (5, '도서관에서 공부', '図書館で勉強会', 'Study at the Library', '', '', '', 'NORMAL', 'SUPPORT', 'SUPPORT', 0, 1700800000, 1700800000),
 (6, '트레이너와 상담', 'トレーナーに相談', 'Talk with the Trainer', '', '', '', 'NORMAL', 'CHARACTER', 'CHARACTER', 0, 1700800000, 1700800000),
 (7, '한밤중의 특훈!', '真夜中の特訓！', 'Midnight Training!', '연속 이벤트', '連続イベント', 'Chain event', 'NORMAL', 'CHARACTER', 'CHARACTER', 1, 1700800000, 1700800000),
 (8, '여름 축제의 밤', '夏祭りの夜', 'Summer Festival Night', '', '', '', 'NORMAL', 'SUPPORT', 'SUPPORT', 0, 1700800000, 1700800000);
INSERT INTO event_character_link VALUES
 (1, 4, 1, 1700800000, 1700800000, ''), (2, 6, 1, 1700800000, 1700800000, ''), (3, 7, 1, 1700800000, 1700800000, '');
INSERT INTO event_support_link VALUES
 (1, 5, 1, 1700800000, 1700800000, ''), (2, 8, 1, 1700800000, 1700800000, '');
INSERT INTO event_situation_link VALUES
 (1, 1, 1, 1700800000, 1700800000, ''), (2, 2, 1, 1700800000, 1700800000, ''), (3, 3, 1, 1700800000, 1700800000, '');

INSERT INTO event_item VALUES
 (1, 1, '올해도 정상을 노린다', '今年も頂点を目指す', 'Aim for the top again', 1, 1700800000, 1700800000, ''),
 (2, 1, '건강이 제일이다', '健康第一で行こう', 'Health comes first', 2, 1700800000, 1700800000, ''),
 (3, 2, '기초 체력을 기르자', '基礎体力をつけよう', 'Build basic stamina', 1, 1700800000, 1700800000, ''),
 (4, 2, '기술을 갈고닦자', '技術を磨こう', 'Polish your technique', 2, 1700800000, 1700800000, ''),
 (5, 3, '리듬에 맞춰 스텝', 'リズムに合わせてステップ', 'Step to the rhythm', 1, 1700800000, 1700800000, ''),
 (6, 3, '표정 연습도 하자', '表情の練習もしよう', 'Practise expressions too', 2, 1700800000, 1700800000, ''),
 (7, 4, '함께 우산을 쓴다', '一緒に傘に入る', 'Share the umbrella', 1, 1700800000, 1700800000, ''),
 (8, 4, '빨리 돌아가자', '早く帰ろう', 'Hurry back', 2, 1700800000, 1700800000, ''),
 (9, 5, '전략을 공부한다', '作戦を勉強する', 'Study tactics', 1, 1700800000, 1700800000, ''),
 (10, 5, '잠깐 쉬자', 'ちょっと休憩しよう', 'Take a short break', 2, 1700800000, 1700800000, ''),
 (11, 6, '목표를 이야기한다', '目標を話す', 'Talk about goals', 1, 1700800000, 1700800000, ''),
 (12, 6, '고민을 들어준다', '悩みを聞く', 'Listen to worries', 2, 1700800000, 1700800000, ''),
 (13, 7, '끝까지 달린다', '最後まで走り切る', 'Run to the end', 1, 1700800000, 1700800000, ''),
 (14, 7, '오늘은 이만 쉬자', '今日はもう休もう', 'Rest for today', 2, 1700800000, 1700800000, ''),
 (15, 8, '금붕어 건지기', '金魚すくい', 'Goldfish scooping', 1, 1700800000, 1700800000, ''),
 (16, 8, '불꽃놀이를 본다', '花火を見る', 'Watch the fireworks', 2, 1700800000, 1700800000, '');

-- (id, item, type, condition, friend profile, skill, training state, value, descriptions kor/jpn/eng, is_random, text_color)
INSERT INTO event_item_component (event_item_component_id, event_item_id, event_item_component_type_id, event_item_component_condition_id, friend_umamusume_profile_id, skill_id, training_state_id, numeric_value, extra_description_kor, extra_description_jpn, extra_description_eng, is_random, text_color, create_at, update_at) VALUES
 (1, 1, 1, 1, NULL, NULL, NULL, 10, '', '', '', 0, 'BLUE', 1700800000, 1700800000),
 (2, 1, 6, 1, NULL, NULL, NULL, 20, '', '', '', 0, 'BLUE', 1700800000, 1700800000),
 (3, 2, 7, 1, NULL, NULL, NULL, 20, '', '', '', 0, 'BLUE', 1700800000, 1700800000),
 (4, 3, 2, 1, NULL, NULL, NULL, 10, '', '', '', 0, 'BLUE', 1700800000, 1700800000),
 (5, 3, 4, 1, NULL, NULL, NULL, 5, '', '', '', 0, 'BLUE', 1700800000, 1700800000),
 (6, 4, 9, 1, NULL, 1, NULL, 1, '', '', '', 0, 'NORMAL', 1700800000, 1700800000),
 (7, 5, 1, 2, NULL, NULL, NULL, 15, '', '', '', 0, 'BLUE', 1700800000, 1700800000),
 (8, 5, 11, 3, NULL, NULL, NULL, -1, '', '', '', 0, 'RED', 1700800000, 1700800000),
 (9, 6, 5, 1, NULL, NULL, NULL, 10, '', '', '', 0, 'BLUE', 1700800000, 1700800000),
 (10, 7, 8, 1, 1, NULL, NULL, 5, '', '', '', 0, 'BLUE', 1700800000, 1700800000),
 (11, 7, 11, 1, NULL, NULL, NULL, 1, '', '', '', 0, 'BLUE', 1700800000, 1700800000),
 (12, 8, 7, 1, NULL, NULL, NULL, 10, '', '', '', 0, 'BLUE', 1700800000, 1700800000),
 (13, 9, 5, 1, NULL, NULL, NULL, 10, '', '', '', 0, 'BLUE', 1700800000, 1700800000),
 (14, 9, 9, 1, NULL, 2, NULL, 1, '', '', '', 0, 'NORMAL', 1700800000, 1700800000),
 (15, 10, 7, 1, NULL, NULL, NULL, 15, '', '', '', 0, 'BLUE', 1700800000, 1700800000),
 (16, 11, 3, 1, NULL, NULL, NULL, 10, '', '', '', 0, 'BLUE', 1700800000, 1700800000),
 (17, 11, 10, 1, NULL, NULL, 1, 0, '', '', '', 1, 'NORMAL', 1700800000, 1700800000),
 (18, 12, 8, 1, 1, NULL, NULL, 10, '', '', '', 0, 'BLUE', 1700800000, 1700800000),
 (19, 13, 1, 2, NULL, NULL, NULL, 20, '', '', '', 0, 'BLUE', 1700800000, 1700800000),
 (20, 13, 7, 3, NULL, NULL, NULL, -20, '', '', '', 0, 'RED', 1700800000, 1700800000),
 (21, 13, 10, 3, NULL, NULL, 2, 0, '', '', '', 1, 'RED', 1700800000, 1700800000),
 (22, 14, 7, 1, NULL, NULL, NULL, 30, '', '', '', 0, 'BLUE', 1700800000, 1700800000),
 (23, 15, 4, 1, NULL, NULL, NULL, 10, '무작위', 'ランダム', 'Random', 1, 'BLUE', 1700800000, 1700800000),
 (24, 16, 11, 1, NULL, NULL, NULL, 1, '', '', '', 0, 'BLUE', 1700800000, 1700800000),
 (25, 16, 8, 1, 1, NULL, NULL, 5, '', '', '', 0, 'BLUE', 1700800000, 1700800000);

-- search keywords: each title and each choice as written, and the Korean ones without spaces or marks
INSERT INTO search_keyword_fts SELECT event_title_id, origin_name_kor, 'KOR' FROM event_title;
INSERT INTO search_keyword_fts SELECT event_title_id, replace(replace(replace(replace(origin_name_kor, ' ', ''), '!', ''), '(', ''), ')', ''), 'KOR' FROM event_title;
INSERT INTO search_keyword_fts SELECT event_title_id, origin_name_jpn, 'JPN' FROM event_title;
INSERT INTO search_keyword_event_item_fts SELECT event_item_id, event_title_id, item_name_kor, 'KOR' FROM event_item;
INSERT INTO search_keyword_event_item_fts SELECT event_item_id, event_title_id, replace(item_name_kor, ' ', ''), 'KOR' FROM event_item;
INSERT INTO search_keyword_event_item_fts SELECT event_item_id, event_title_id, item_name_jpn, 'JPN' FROM event_item;

INSERT INTO db_version VALUES
 (1, 230, '2023.11.24 업데이트', '샘플 이벤트 8종', 'KOR', 1700800000, 1700800000, ''),
 (2, 231, '2023.11.24 更新', 'サンプルイベント8件', 'JPN', 1700800000, 1700800000, '');
